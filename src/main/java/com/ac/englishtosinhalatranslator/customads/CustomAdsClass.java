/*
 * Fetches a remote ad configuration, caches its raw JSON in shared preferences, and renders
 * self-promoted app ads from that cached copy. loadAdsSettings posts the package and publisher id
 * and saves the reply under UtilSharePref.SPONSERVALUE. It then copies the reply's fields into
 * separate preference keys through setModelToPrefValue, or writes built-in defaults through
 * setAdsPreferences. The render methods only read the cached string, so they show nothing until a
 * settings call has stored a non-empty value. Clicking a rendered ad reports a hit through
 * setHitCount, then launches the installed app or opens the ad's link, while connectivity, VPN and
 * version checks decide whether the request runs and which dialogs appear.
 */
package com.ac.englishtosinhalatranslator.customads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.SinhalaTranslatorApp;
import com.ac.englishtosinhalatranslator.utils.GlobalUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every member is static and all shared state lives in UtilSharePref, so methods can be called
 * from any screen in any order, but ads always render from whatever configuration was stored last.
 */
public class CustomAdsClass {
    /**
     * Sent as "package" in the settings request body.
     */
    public static String APPLICATION_ID = "com.ac.englishtosinhalatranslator";
    /**
     * Sent as "publisher_id" in the settings request body, as a string.
     */
    public static String PUBLISHER_ID = "36";

    /**
     * Button label for items whose app type is "web".
     */
    public static String WEB = "Learn More";
    public static String ANDROID = "Install Now";
    /**
     * Label for an installed app. Click handlers compare the button text against this same field
     * to choose between launching the app and opening its link, so the label carries state as well
     * as text.
     */
    public static String ANDROID_ENGAGAUGE = "Open App";

    /**
     * Asks the package manager for the package. A NameNotFoundException means it is absent and
     * yields false; any other result yields true.
     */
    public static boolean appInstalledOrNot(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Opens the store link last saved under APP_LINK with an ACTION_VIEW intent. If the link is
     * missing or no app can handle it, the call throws, and the exception is printed and ignored.
     */
    public static void checkAppUpdate(Context mContext) {
        try {
            String url = UtilSharePref.getString(UtilSharePref.APP_LINK);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when a network is connected and no VPN-like interface is found. Connected with a
     * VPN gives false, connected without one gives true, and offline gives false through the else
     * branch, where checkVPN never runs because the && stops early.
     */
    public static boolean checkInternetVPNConnectionDailog(Context mContext) {
        if (isConnectingToInternet(mContext) && checkVPN()) {
            return false;
        } else {
            return isConnectingToInternet(mContext);
        }
    }

    /**
     * Scans all network interfaces and returns true as soon as the tracked name contains "tun",
     * "ppp" or "pptp". A SocketException while listing them counts as no VPN.
     */
    public static boolean checkVPN() {
        try {
            String iface = "";
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    // iface keeps the name of the last interface found up, and the substring test
                    // below runs on every pass, including passes over interfaces that are down.
                    iface = intf.getName();
                }
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Compares this build's fixed code 34 with the version string stored under APP_VERSION and
     * shows the update dialog only when the stored one is higher. Stored "35" gives 34 < 35 and
     * the dialog appears; stored "34", which setAdsPreferences writes by default, shows nothing. A
     * null or non-numeric value makes parseInt throw, and the catch skips the dialog.
     */
    public static void checkVersionCode(Context mContext) {
        String version = UtilSharePref.getString(UtilSharePref.APP_VERSION);

        try {
            int versionCode = 34;

            LogM.d("check_version", version + "::" + versionCode + " :: " + (versionCode < Integer.parseInt(version)));

            if (versionCode < Integer.parseInt(version)) {
                showVersionUpdateDailog(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if any network reported by the connectivity service is in the CONNECTED state.
     * A missing service or a null array gives false.
     */
    public static boolean isConnectingToInternet(Context con) {
        ConnectivityManager connec = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connec != null) {
            NetworkInfo[] networkInfo = connec.getAllNetworkInfo();
            if (networkInfo != null) {
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Refreshes the cached configuration. When online without a VPN it sends {"package",
     * "publisher_id"} as a JSON body and handles the reply asynchronously; otherwise it shows the
     * offline dialog and leaves the cache unchanged.
     */
    public static void loadAdsSettings(Context context) {
        try {
            LogM.d("APICALL", "API CALL START SUCCESSFULLY");
            if (checkInternetVPNConnectionDailog(context)) {
                JSONObject object = new JSONObject();
                object.put("package", APPLICATION_ID);
                object.put("publisher_id", PUBLISHER_ID);

                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), object.toString());
                // enqueue returns at once, so the request log below runs before either callback
                // fires.
                APICall.callAdssettingApiServices().setAdsSetting(body).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                            // response.body() is null for non-success replies, which makes this
                            // line throw and sends control to the catch below.
                            LogM.d("APICALL", "::" + response.body().toString());
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String s1 = jsonObject.getString("status");
                            // Status "0" leaves the previously cached configuration in place
                            // instead of overwriting it.
                            if (s1.equals("0")) {
                                return;
                            }
                            // The raw body must be stored first, because setModelToPrefValue reads
                            // SPONSERVALUE, not the response object.
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, response.body().toString());
                            setModelToPrefValue();
                        } catch (Exception err) {
                            // Reached when the body has no "status" key or is not a JSON object.
                            // The body is still stored and applied, and if applying fails too, the
                            // cache is emptied.
                            try {
                                err.printStackTrace();
                                UtilSharePref.setString(UtilSharePref.SPONSERVALUE, response.body().toString());
                                setModelToPrefValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                                UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
                                // With the cache just set to "", setAdsPreferences writes no
                                // defaults, since its fallback block runs only for a non-empty
                                // value.
                                setAdsPreferences();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Log.d("response", "" + t.getLocalizedMessage());
                        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
                        setAdsPreferences();
                    }
                });
                LogM.e("request", object.toString());
            } else {
                showInternetConnectionDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one randomly chosen item from the cached list into the container using the
     * single-app layout. The context must be an Activity, or the cast throws and the catch leaves
     * the container untouched. An empty list hides the container.
     */
    public static void loadBannerAds(Context context, ViewGroup linearLayout) {
        LogM.d("CUSTOMADS", "::loadNativeAds");
        String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::loadNativeAds" + s);

        if (!TextUtils.isEmpty(s)) {
            try {
                // Inflated with a null parent, so the root's layout_ attributes are ignored and
                // the container's default layout params apply when it is added.
                View adLayout = ((Activity) context).getLayoutInflater().inflate(R.layout.item_custom_single_app, null);
                Gson gson = new Gson();
                AdSettingsResponce responce = gson.fromJson(s, AdSettingsResponce.class);
                if (responce.getData().getCustomAdsAppList().size() < 1) {
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", responce.getStatus() + " :: " + responce.getData().getCustomAdsAppList().size());
                ImageView adIcon = adLayout.findViewById(R.id.ad_icon);
                TextView adHeadline = adLayout.findViewById(R.id.ad_headline);
                TextView AppInstall = adLayout.findViewById(R.id.app_install);


                Random random = new Random();
                int randomNumberInteger;
                // nextInt(size) picks an index in [0, size); with 3 items it is 0, 1 or 2. The
                // size check above keeps nextInt from receiving 0, which it rejects.
                randomNumberInteger = random.nextInt(responce.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem items = responce.getData().getCustomAdsAppList().get(randomNumberInteger);


                // Image URLs are the ads base URL plus the item's relative icon path.
                String imageURL = APICall.BASEURLADS + items.getAppIcon();

                Glide.with(context).load(imageURL).into(adIcon);
                adHeadline.setText(items.getAppName());


                adHeadline.hasFocusable();
                adHeadline.setSelected(true);


                // The label is set in two stages. Items whose type is "web", compared
                // case-insensitively, get WEB and all others get ANDROID; then an installed
                // package overrides either with ANDROID_ENGAGAUGE.
                if (items.getApp_type().toLowerCase().equals("web")) {
                    AppInstall.setText(WEB);

                } else {
                    AppInstall.setText(ANDROID);
                }


                try {
                    boolean installed = appInstalledOrNot(context, items.getAppPackage());
                    if (installed) {
                        AppInstall.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The container is not cleared here, so each call appends another ad view.
                linearLayout.addView(adLayout);
                linearLayout.setVisibility(View.VISIBLE);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Each click reports a hit first, passing the configuration's app id and
                        // the chosen item's id, and only then navigates.
                        setHitCount("" + responce.getData().getAppId(), "" + items.getAppId());
                        // The branch reads the label text at click time, so the install status
                        // found when the ad was built decides the action.
                        if (AppInstall.getText().equals(ANDROID_ENGAGAUGE)) {

                            // An installed app is started through its launcher intent; otherwise
                            // the ad's link opens with ACTION_VIEW.
                            Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(LaunchIntent);

                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(intent);
                        }
                    }
                };
                adHeadline.setOnClickListener(listener);
                AppInstall.setOnClickListener(listener);
                adIcon.setOnClickListener(listener);
                // The container shares the listener, so a tap anywhere on it counts as an ad
                // click.
                linearLayout.setOnClickListener(listener);

                linearLayout.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts CustomAdsFullScreenActivity when the cached configuration has status "1". Status "0"
     * returns early. An unreadable status is logged and the method continues, and any later
     * failure is caught by the outer handler.
     */
    public static void loadFullScreenAds(Context context) {
        LogM.e("FULLSCREEN", " DIALOG SHOW");
        try {


            String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
            LogM.d("CUSTOMADS", "::OFFER" + s);

            try {
                JSONObject jsonObject = new JSONObject(s);
                String s1 = jsonObject.getString("status");
                if (s1.equals("0")) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // An empty cache stops here with only a log line.
            if (!TextUtils.isEmpty(s)) {


                Gson gson = new Gson();

                AdSettingsResponce responce = gson.fromJson(s, AdSettingsResponce.class);
                // Only the exact string "1" opens the screen; any other status does nothing.
                if (responce.getStatus().equals("1")) {

                    Intent intent = new Intent(context, CustomAdsFullScreenActivity.class);
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    context.startActivity(intent);

                }
            } else {
                LogM.e("FULLSCREEN", " NOT LOADED");
            }


        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Same flow as loadBannerAds, but with the native layout, which shows the item's banner image
     * as well as its icon.
     */
    public static void loadNativeAds(Context context, ViewGroup linearLayout) {
        LogM.d("CUSTOMADS", "::loadNativeAds");
        String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::loadNativeAds" + s);

        if (!TextUtils.isEmpty(s)) {
            try {
                View adLayout = ((Activity) context).getLayoutInflater().inflate(R.layout.item_custom_native_new, null);
                Gson gson = new Gson();
                AdSettingsResponce responce = gson.fromJson(s, AdSettingsResponce.class);

                if (responce.getData().getCustomAdsAppList().size() < 1) {
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", responce.getStatus() + " :: " + responce.getData().getCustomAdsAppList().size());
                ImageView adIcon1 = adLayout.findViewById(R.id.ads_icon_new);
                ImageView adIcon = adLayout.findViewById(R.id.ad_icon);
                ImageView adImage = adLayout.findViewById(R.id.ad_app_icon);
                TextView adHeadline = adLayout.findViewById(R.id.ad_headline);
                final TextView AppInstall = adLayout.findViewById(R.id.app_install);

                Random random = new Random();
                int randomNumberInteger;
                randomNumberInteger = random.nextInt(responce.getData().getCustomAdsAppList().size());
                final AdSettingsResponce.CustomAdsAppListItem items = responce.getData().getCustomAdsAppList().get(randomNumberInteger);

                String imageURL = APICall.BASEURLADS + items.getAppBanner();
                String imageURLIcon = APICall.BASEURLADS + items.getAppIcon();

                Glide.with(context).load(imageURLIcon).into(adIcon);
                Glide.with(context).load(imageURLIcon).into(adIcon1);
                // Glide cancels an earlier request on the same view, so adIcon1 ends up showing
                // the banner image.
                Glide.with(context).load(imageURL).into(adIcon1);
                // adImage shows the banner run through BlurTransformation and gets no click
                // listener.
                Glide.with(context).load(imageURL).transform(new BlurTransformation(context)).into(adImage);
                adHeadline.setText(items.getAppName());

                adHeadline.hasFocusable();
                adHeadline.setSelected(true);
                LogM.d("app_type", "::" + items.getApp_type().toLowerCase());
                if (items.getApp_type().toLowerCase().equals("web")) {
                    AppInstall.setText(WEB);
                } else {
                    AppInstall.setText(ANDROID);
                }

                try {
                    boolean installed = appInstalledOrNot(context, items.getAppPackage());
                    if (installed) {
                        AppInstall.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setHitCount("" + responce.getData().getAppId(), "" + items.getAppId());
                        if (AppInstall.getText().equals(ANDROID_ENGAGAUGE)) {
                            Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(LaunchIntent);

                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(intent);
                        }
                    }
                };
                adHeadline.setOnClickListener(listener);
                adIcon.setOnClickListener(listener);
                adIcon1.setOnClickListener(listener);
                AppInstall.setOnClickListener(listener);
                linearLayout.setOnClickListener(listener);

                // Listeners are attached before the view is added, with the same result as in
                // loadBannerAds. Again the container is not cleared, so repeated calls append.
                linearLayout.addView(adLayout);
                linearLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the whole cached list in a horizontal RecyclerView inside the container and replaces
     * any views it already held. Unlike loadOfferHorizontalAds, it does not check the status field
     * first.
     */
    public static void loadOfferBanner(Context context, ViewGroup linearLayout) {
        LogM.d("CUSTOMADS", "::OFFER");
        String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + s);
        LogM.e("SPONSER", " Ads=loadOfferBanner>");
        if (!TextUtils.isEmpty(s)) {
            try {
                View adLayout = ((Activity) context).getLayoutInflater().inflate(R.layout.ads_layout, null);
                Gson gson = new Gson();
                AdSettingsResponce responce = gson.fromJson(s, AdSettingsResponce.class);

                if (responce.getData().getCustomAdsAppList().size() < 1) {
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata", responce.getStatus() + " :: " + responce.getData().getCustomAdsAppList().size());

                linearLayout.setVisibility(View.VISIBLE);
                // Clearing here makes repeated calls replace the list instead of stacking copies.
                linearLayout.removeAllViews();
                RecyclerView rv = adLayout.findViewById(R.id.rv_applist);
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                CustomAdsAdapter adsAdapter = new CustomAdsAdapter(responce.getData().getCustomAdsAppList(), context);
                // The app id is passed through a static setter rather than the constructor, before
                // the adapter is attached.
                CustomAdsAdapter.setAppIdMain("" + responce.getData().getAppId());
                rv.setAdapter(adsAdapter);


                linearLayout.addView(adLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as loadOfferBanner with a status pre-check. Status "0" returns before anything is
     * inflated, while an unreadable cache is logged and rendering is still attempted.
     */
    public static void loadOfferHorizontalAds(Context context, ViewGroup linearLayout) {
        LogM.d("CUSTOMADS", "::OFFER");
        String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + s);

        try {
            JSONObject jsonObject = new JSONObject(s);
            String s1 = jsonObject.getString("status");
            if (s1.equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(s)) {
            try {
                View adLayout = ((Activity) context).getLayoutInflater().inflate(R.layout.ads_layout, null);
                Gson gson = new Gson();
                AdSettingsResponce responce = gson.fromJson(s, AdSettingsResponce.class);

                if (responce.getData().getCustomAdsAppList().size() < 1) {
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata", responce.getStatus() + " :: " + responce.getData().getCustomAdsAppList().size());


                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.removeAllViews();
                RecyclerView rv = adLayout.findViewById(R.id.rv_applist);
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                CustomAdsAdapter adsAdapter = new CustomAdsAdapter(responce.getData().getCustomAdsAppList(), context);
                CustomAdsAdapter.setAppIdMain("" + responce.getData().getAppId());
                rv.setAdapter(adsAdapter);

                linearLayout.addView(adLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as loadBannerAds, but typed to take an Activity, so inflating needs no cast.
     */
    public static void loadShortBannerAds(Activity context, ViewGroup linearLayout) {
        LogM.d("CUSTOMADS", "::loadShortBannerAds");
        String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::loadShortBannerAds" + s);

        if (!TextUtils.isEmpty(s)) {
            try {
                View adLayout = context.getLayoutInflater().inflate(R.layout.item_custom_single_app, null);
                Gson gson = new Gson();
                AdSettingsResponce responce = gson.fromJson(s, AdSettingsResponce.class);

                if (responce.getData().getCustomAdsAppList().size() < 1) {
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", "loadShortBannerAds" + responce.getStatus() + " :: " + responce.getData().getCustomAdsAppList().size());


                ImageView adIcon = adLayout.findViewById(R.id.ad_icon);
                TextView adHeadline = adLayout.findViewById(R.id.ad_headline);
                final TextView AppInstall = adLayout.findViewById(R.id.app_install);


                Random random = new Random();
                int randomNumberInteger;
                randomNumberInteger = random.nextInt(responce.getData().getCustomAdsAppList().size());
                final AdSettingsResponce.CustomAdsAppListItem items = responce.getData().getCustomAdsAppList().get(randomNumberInteger);


                String imageURL = APICall.BASEURLADS + items.getAppIcon();

                Glide.with(context).load(imageURL).into(adIcon);
                adHeadline.setText(items.getAppName());


                adHeadline.hasFocusable();
                adHeadline.setSelected(true);

                if (items.getApp_type().toLowerCase().equals("web")) {
                    AppInstall.setText(WEB);

                } else {
                    AppInstall.setText(ANDROID);
                }


                // This try keeps any failure outside NameNotFoundException from abandoning the ad
                // view; the label then stays WEB or ANDROID.
                try {
                    boolean installed = appInstalledOrNot(context, items.getAppPackage());
                    if (installed) {
                        AppInstall.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                linearLayout.addView(adLayout);
                linearLayout.setVisibility(View.VISIBLE);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        setHitCount("" + responce.getData().getAppId(), "" + items.getAppId());
                        if (AppInstall.getText().equals(ANDROID_ENGAGAUGE)) {

                            Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(LaunchIntent);

                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(intent);
                        }
                    }
                };
                adHeadline.setOnClickListener(listener);
                AppInstall.setOnClickListener(listener);
                adIcon.setOnClickListener(listener);
                linearLayout.setOnClickListener(listener);

                linearLayout.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the cached configuration if its status is "1"; otherwise, for any non-empty cache,
     * writes built-in defaults. {"status":"1",...} goes to setModelToPrefValue and returns,
     * {"status":"0"} or non-JSON text falls through to the defaults, and an empty cache writes
     * nothing.
     */
    public static void setAdsPreferences() {
        String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);

        try {
            // The inner catch handles parse errors. The outer one catches runtime failures,
            // including any thrown from setModelToPrefValue, which then also fall through to the
            // defaults.
            try {
                JSONObject jsonObject = new JSONObject(s);
                String s1 = jsonObject.getString("status");

                if (s1.equals("1")) {
                    setModelToPrefValue();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogM.d("data", " Successfully setAdsPreferences");
        if (!TextUtils.isEmpty(s)) {
            LogM.d("data", "Entry Successfully");
            // All three network flags are switched on so the default ids below are used.
            UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, true);
            UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, true);
            UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, true);

            LogM.d("data", "Entry Successfully" + UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS));

            // Fallback ad unit ids come from the app's string resources
            UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, SinhalaTranslatorApp.instance.getString(R.string.admob_interstitial_id));
            LogM.d("CUSTOM", "EMPTY STRING Successfully" + UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));

            UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, SinhalaTranslatorApp.instance.getString(R.string.admob_banner_id));
            UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, SinhalaTranslatorApp.instance.getString(R.string.admob_rewarded_id));
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, SinhalaTranslatorApp.instance.getString(R.string.admob_native_id));
            // The native banner key reuses the native ad unit resource.
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_BANNER, SinhalaTranslatorApp.instance.getString(R.string.admob_native_id));
            UtilSharePref.setString(UtilSharePref.ADMOB_APP_OPEN, SinhalaTranslatorApp.instance.getString(R.string.admob_app_open_id));

            // These ids come from GlobalUtil constants rather than string resources.
            UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_ID, GlobalUtil.FBPLACEMENT_INTER);
            UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, GlobalUtil.FBPLACEMENT_BANNER);
            UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, GlobalUtil.FBPLACEMENT_REACT_BANNER);
            UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE_BANER);
            UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE);

            // The defaults keep ads enabled.
            UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, false);

            UtilSharePref.setString(UtilSharePref.APPNEXT_ID, "YOUR_APPNEXT_PLACEMENT_ID");
            UtilSharePref.setString(UtilSharePref.IORNSOURCE_ID, "YOUR_IRONSOURCE_APP_KEY");

            UtilSharePref.setString(UtilSharePref.INMOBI_BANNER, GlobalUtil.MO_BANNERID);
            UtilSharePref.setString(UtilSharePref.INMOBI_INTERSTITIAL, GlobalUtil.MO_INTERSTITIAL);
            UtilSharePref.setString(UtilSharePref.INMOBI_NATIVE, GlobalUtil.MO_NATIVEID);
            UtilSharePref.setString(UtilSharePref.INMOBI_RECT_BANNER, GlobalUtil.MO_BANNERID_REACT);


            // The default counter is 9, while setModelToPrefValue falls back to 7 when the server
            // value cannot be parsed.
            UtilSharePref.setInt(UtilSharePref.COUNT, 9);
            UtilSharePref.setString(UtilSharePref.MORE_APP, "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
            // "34" matches the build code in checkVersionCode, so the defaults never trigger the
            // update dialog.
            UtilSharePref.setString(UtilSharePref.APP_VERSION, "34");
            UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY, "https://privacy.example/privacy-policy.html");
            UtilSharePref.setString(UtilSharePref.APP_LINK, "https://play.google.com/store/apps/details?id=com.ac.englishtosinhalatranslator");

        }
    }

    /**
     * Posts a click report asynchronously. The first argument is sent as "app_id" and the second
     * as "request_id", and callers pass the configuration's app id and the clicked item's id. The
     * reply is only logged, and failures are not retried.
     */
    public static void setHitCount(String publisherId, String AppId) {

        // put throws only for a null key or a non-finite number, so the catch is not reached with
        // these literal keys and string values.
        JSONObject object = new JSONObject();
        try {
            object.put("app_id", publisherId);
            object.put("request_id", AppId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), object.toString());
        Log.e("request", "::" + body.toString());


        APICall.callAdssettingApiServices().setHitApp(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.e("request", "::" + response.body());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("request", "::" + t.getLocalizedMessage());
            }
        });


    }

    /**
     * Copies the cached configuration into individual preference keys. Status "0" returns without
     * any writes, and an unreadable status is logged before Gson parsing still runs. An exception
     * from Gson or a null data object propagates, which is what sends loadAdsSettings to its
     * fallback.
     */
    public static void setModelToPrefValue() {
        String s = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            String s1 = jsonObject.getString("status");
            if (s1.equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        // Gson returns null for an empty string, so an empty cache fails at getData below.
        AdSettingsResponce adSettingsResponce = gson.fromJson(s, AdSettingsResponce.class);

        AdSettingsResponce.Data data = adSettingsResponce.getData();

        // The three network flags are written first because the blocks below read them back to
        // decide which ids to overwrite.
        UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, data.isGANADS());
        UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, data.isFBADS());
        UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, data.isMOADS());
        UtilSharePref.setString(UtilSharePref.APP_ID, data.getAppId() + "");
        UtilSharePref.setString(UtilSharePref.APP_VERSION, data.getAppVersionCode() + "");
        // The app data value is stored as text here and again as a number under COUNT below.
        UtilSharePref.setString("INTRESTIAL_CLICK", data.getAppData() + "");
        UtilSharePref.setString(UtilSharePref.MORE_APP, data.getAppMoreApps() + "");
        UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY, data.getAppPrivacyPolicy() + "");
        UtilSharePref.setBoolean("EXIT_STATUS", data.isAppExitStatus());
        UtilSharePref.setBoolean("FORCE_UPDATE", data.isAppIsLive());
        UtilSharePref.setString(UtilSharePref.APP_LINK, data.getAppLink());
        try {
            // App data "5" stores 5; "abc" or null makes parseInt throw and stores 7 instead.
            UtilSharePref.setInt(UtilSharePref.COUNT, Integer.parseInt(data.getAppData()));
        } catch (Exception e) {
            e.printStackTrace();
            UtilSharePref.setInt(UtilSharePref.COUNT, 7);
        }

        LogM.d("version", "::" + data.getAppVersionCode() + " :: " + UtilSharePref.getString(UtilSharePref.APP_VERSION));

        // When a network's flag is off, its block is skipped rather than cleared, so it keeps
        // whatever ids were stored before.
        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)) {
            UtilSharePref.setString(UtilSharePref.ADMOB_APP_ID, data.getGANId());
            UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, data.getGANInterstitialAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, data.getGANBannerAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, data.getGANRewarededAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, data.getGANNativeAds());
        }

        if (UtilSharePref.getBoolean(UtilSharePref.FB_STATUS)) {
            UtilSharePref.setString(UtilSharePref.APPNEXT_ID, data.getFBId());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, data.getFBBannerAds());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, data.getFBNativeBanner());

            UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, data.getFBNativeAds());
            UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, data.getFBRewarededAds());
        }

        if (UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS)) {
            UtilSharePref.setString(UtilSharePref.INMOBI_BANNER, data.getMOBannerAds());
            UtilSharePref.setString(UtilSharePref.INMOBI_RECT_BANNER, data.getMORewarededAds());
            UtilSharePref.setString(UtilSharePref.INMOBI_NATIVE, data.getMONativeAds());
            UtilSharePref.setString(UtilSharePref.INMOBI_INTERSTITIAL, data.getMOInterstitialAds());
            // Under the INMOBI flag, ADMOB_APP_OPEN and IORNSOURCE_ID are also filled from MO
            // fields.
            UtilSharePref.setString(UtilSharePref.ADMOB_APP_OPEN, data.getMONativeBanner());
            UtilSharePref.setString(UtilSharePref.IORNSOURCE_ID, data.getMORewarededAds());
        }


    }

    /**
     * Shows a non-cancelable dialog, so back presses and outside taps do not close it; only its
     * close, retry or settings buttons do. The retry button only dismisses and does not call
     * loadAdsSettings again.
     */
    public static void showInternetConnectionDailog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.vpndailog);
        LogM.e("DAILOG", "INTERNET CONNECTION");
        Button btnTryAgain = dialog.findViewById(R.id.btn_tryagain);
        ImageView close = dialog.findViewById(R.id.close);
        TextView txtDialogMessage = dialog.findViewById(R.id.txt_dialog_message);
        Button btnVpnOn = dialog.findViewById(R.id.btn_vpnOn);


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnVpnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Re-checks after dismissing, so settings open only if the device is still offline
                // or a VPN-like interface is up.
                if (!checkInternetVPNConnectionDailog(context)) {
                    Intent settingsIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    context.startActivity(settingsIntent);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a non-cancelable update prompt. The update button opens the store link through
     * checkAppUpdate without dismissing, so the dialog is still there when the user returns. Close
     * and retry only dismiss.
     */
    public static void showVersionUpdateDailog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_version_update);
        Button btnTryAgain = dialog.findViewById(R.id.btn_tryagain);
        ImageView close = dialog.findViewById(R.id.close);
        TextView txtDialogMessage = dialog.findViewById(R.id.txt_dialog_message);
        Button btnVpnOn = dialog.findViewById(R.id.btn_vpnOn);
        // The message is built from the app_name string resource.
        txtDialogMessage.setText("Dear Users, \n" + context.getString(R.string.app_name) + " Added Some more words in daily Uses !!");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnVpnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkAppUpdate(context);
            }
        });
        dialog.show();
    }
}
