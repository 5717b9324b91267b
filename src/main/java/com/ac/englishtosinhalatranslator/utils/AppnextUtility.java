/*
 * Wraps the Appnext SDK for one Activity, requesting interstitial, native and banner ads under the
 * placement id stored in UtilSharePref under APPNEXT_ID. The static mInterstitial_Ad is shared by
 * all instances: loadInterstitialOnly builds it, and showLoadedInterstitial shows it when loaded
 * and then builds the next, otherwise falling back to loadShowInterstitial, which shows a separate
 * ad once it loads. On failure, interstitials try Unity Ads, native ads go to AllInOneUtilsAds,
 * and banners go to CustomAdsClass. Interstitial loads start only when the INMOBI_STATUS flag is
 * true; native and banner loads always start.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.customads.CustomAdsClass;
import com.ac.englishtosinhalatranslator.customads.LogM;
import com.ac.englishtosinhalatranslator.customads.UtilSharePref;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.unity3d.ads.UnityAds;

public class AppnextUtility {
    /**
     * Activity that inflates the ad layouts, owns the SDK ad objects and is passed on to every
     * fallback loader.
     */
    Activity act;

    public static String PlacementId ="YOUR_APPNEXT_PLACEMENT_ID";

    /**
     * Static, so an interstitial built by one instance can be shown through another; each
     * loadInterstitialOnly call replaces it with a new object.
     */
    public static Interstitial mInterstitial_Ad;

    /**
     * Every construction calls Appnext.init with this instance's activity before any ad method can
     * run.
     */
    public AppnextUtility(Activity act) {
        this.act = act;
        Appnext.init(act);
    }


    /**
     * Renders a loaded native ad: inflates native_ads_appnext with no parent, fills the icon,
     * title, media view, rating and description from the ad, registers the whole ad view as
     * clickable, and only then swaps it into the container.
     */
    private void setNativeAdsView(NativeAd appnextNativeAd, ViewGroup native_ads) {
        LogM.d("appnext", "native_ads:" + "Loaded");

        final NativeAdView adView = (NativeAdView) act.getLayoutInflater().inflate(R.layout.native_ads_appnext, null);

        final ImageView icon = adView.findViewById(R.id.icon);
        final TextView title = adView.findViewById(R.id.adTitle);
        final MediaView coverImage = adView.findViewById(R.id.mediaView);
        final ProgressBar coverImageProgressBar = adView.findViewById(R.id.progress_bar);

        final Button install = adView.findViewById(R.id.install);
        final TextView rating = adView.findViewById(R.id.rating);
        final TextView desc = adView.findViewById(R.id.description);

        // download and display the image
        appnextNativeAd.downloadAndDisplayImage(icon, appnextNativeAd.getIconURL());
        title.setText(appnextNativeAd.getAdTitle());
        appnextNativeAd.setMediaView(coverImage);
        rating.setText(appnextNativeAd.getStoreRating());
        desc.setText(appnextNativeAd.getAdDescription());
        appnextNativeAd.registerClickableViews(adView);
        appnextNativeAd.setNativeAdView(adView);
        // Clearing first keeps a single ad in the container when loads repeat, and drops anything
        // the container held before.
        native_ads.removeAllViews();
        native_ads.addView(adView);
        LogM.d("appnext", "native_ads loaded Successfully");

    }

    /**
     * Creates a fresh interstitial in the shared field; loadAd is called only when the stored
     * INMOBI_STATUS flag is true, so with the flag false the ad is built and configured but no
     * load is requested here.
     */
    public void loadInterstitialOnly() {
        mInterstitial_Ad = new Interstitial(act, UtilSharePref.getString(UtilSharePref.APPNEXT_ID));

        if (UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS)) {
            mInterstitial_Ad.loadAd();
        }
        mInterstitial_Ad.setButtonColor("#b71c1c");
        mInterstitial_Ad.setCategories("EDUCATION,GAMES");
        mInterstitial_Ad.setAutoPlay(true);
        mInterstitial_Ad.setMute(false);
        mInterstitial_Ad.setButtonColor("#6AB344");
        mInterstitial_Ad.setBackButtonCanClose(true);
        mInterstitial_Ad.setSkipText("Skip");
        mInterstitial_Ad.setMute(false);
        mInterstitial_Ad.setAutoPlay(true);
        mInterstitial_Ad.setCreativeType("managed");
        mInterstitial_Ad.setOrientation("automatic");
        mInterstitial_Ad.setCreativeType("static");
        mInterstitial_Ad.setOrientation("portrait");
    }


    /**
     * For example, calling this before any loadInterstitialOnly finds mInterstitial_Ad null and
     * goes straight to loadShowInterstitial. When a loaded ad is shown, loadInterstitialOnly runs
     * right after so the shared field holds a new ad for the next call.
     */
    public void showLoadedInterstitial() {
        LogM.e("appnext", "showLoadedInter");
        if (mInterstitial_Ad != null && mInterstitial_Ad.isAdLoaded()) {
            LogM.e("appnext", "showLoadedInter");
            mInterstitial_Ad.showAd();
            loadInterstitialOnly();
        }else {
            loadShowInterstitial();
        }
    }

    /**
     * Builds a local interstitial that is never stored in mInterstitial_Ad, so
     * showLoadedInterstitial cannot reuse it; it is shown from its own load callback.
     */
    public void loadShowInterstitial() {
        LogM.e("appnext", "loadShowInterstitial" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        final Interstitial interstitial_Ad = new Interstitial(act, UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        if (UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS)) {
            interstitial_Ad.loadAd();
        }

        interstitial_Ad.setButtonColor("#b71c1c");
        interstitial_Ad.setCategories("EDUCATION,GAMES");
        interstitial_Ad.setAutoPlay(true);
        interstitial_Ad.setMute(false);
        interstitial_Ad.setCreativeType("managed");
        interstitial_Ad.setOrientation("automatic");

        interstitial_Ad.setBackButtonCanClose(true);
        interstitial_Ad.setSkipText("Skip");

        interstitial_Ad.setMute(false);

        interstitial_Ad.setAutoPlay(true);

        interstitial_Ad.setCreativeType("managed");

        interstitial_Ad.setOrientation("automatic");

        // Showing inside the load callback makes this a load-then-show path with no separate show
        // call.
        interstitial_Ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                Log.e("adopen", "setOnAdLoadedCallback");
                interstitial_Ad.showAd();
            }
        });

        interstitial_Ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
                Log.e("adopen", "setOnAdLoadedCallback");

            }
        });

        interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                Log.e("adopen", "adClicked");

            }
        });

        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Log.e("adopen", "setOnAdClosedCallback");

            }
        });

        // On a load error, Unity Ads is shown only if the placement named by
        // GlobalUtil.Interstitial_Ads reports ready; otherwise no interstitial appears.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                Log.e("adopen", "interstitialError" + error.toLowerCase());
                if(UnityAds.isReady(GlobalUtil.Interstitial_Ads)){
                    UnityAds.show(act);
                }
            }
        });
    }

    /**
     * Requests one native ad allowing every caching policy and creative type, with short
     * high-quality video; on success it is rendered into native_ads through setNativeAdsView, and
     * on error the same container is handed to AllInOneUtilsAds.loadMBannerAds.
     */
    public void loadNativeAds(final ViewGroup native_ads) {
        LogM.d("appnext", "native_ads:" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        NativeAd appnextNativeAd = new NativeAd(act, UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        //Create a callback for receiving native ad
        appnextNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd appnextNativeAd, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(appnextNativeAd, creativeType);
                LogM.d("appnext", "native_ads");

                setNativeAdsView(appnextNativeAd, native_ads);
            }

            @Override
            public void onError(NativeAd appnextNativeAd, AppnextError appnextError) {
                new AllInOneUtilsAds(act).loadMBannerAds(native_ads);
                super.onError(appnextNativeAd, appnextError);
                LogM.d("appnext", "native_ads" + appnextError);
            }
        });

//Load the Ad
        appnextNativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.ALL)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.HIGH));
    }

    /**
     * Loads a medium rectangle banner; the view is attached only after it loads, and on error the
     * container, with its visibility unchanged, is passed to CustomAdsClass.loadNativeAds.
     */
    public void loadReactangleBanner(final ViewGroup banner_layout) {
        final BannerView banner_Ads = new BannerView(act);
        banner_Ads.setPlacementId(UtilSharePref.getString(UtilSharePref.APPNEXT_ID));

//change banner style BANNER/ MEDIUM_RECTANGLE
        banner_Ads.setBannerSize(BannerSize.MEDIUM_RECTANGLE);

        LogM.e("rectAppnext", "::loadReactangleBanner");

//Create a callback for receiving Appnext banner ad
        banner_Ads.setBannerListener(new BannerListener() {
            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLoaded(String bannerID, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(bannerID, creativeType);
//banner loaded
                banner_layout.removeAllViews();
                banner_layout.addView(banner_Ads);
                banner_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                //banner error
                LogM.e("rectAppnext", "loadReactangleBanner ::LOAD EERRRORR" + appnextError.getErrorMessage());
                CustomAdsClass.loadNativeAds(act,banner_layout);
            }
        });

//Load the ad
        LogM.e("rectAppnext", "::loadReactangleBanner" + UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS));
        // Unlike the interstitial paths, this load is not gated by INMOBI_STATUS; the flag is only
        // logged.
        banner_Ads.loadAd(new BannerAdRequest());
    }

    /**
     * Same flow as loadReactangleBanner with the standard BANNER size, but with a different error
     * fallback.
     */
    public void loadBanner(final ViewGroup banner_layout) {

        final BannerView banner_Ads = new BannerView(act);
        banner_Ads.setPlacementId(UtilSharePref.getString(UtilSharePref.APPNEXT_ID));

//change banner style BANNER/ MEDIUM_RECTANGLE
        banner_Ads.setBannerSize(BannerSize.BANNER);

        LogM.e("rectAppnext", "::LOAD" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));

//Create a callback for receiving Appnext banner ad
        banner_Ads.setBannerListener(new BannerListener() {
            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLoaded(String bannerID, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(bannerID, creativeType);
//banner loaded
                banner_layout.removeAllViews();
                banner_layout.addView(banner_Ads);
                banner_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                //banner error
                banner_layout.setVisibility(View.GONE);
                CustomAdsClass.loadBannerAds(act,banner_layout);
                LogM.e("rectAppnext", "::LOAD EERRRORR loadBanner");
            }
        });

//Load the ad
        LogM.e("rectAppnext", "::loadReactangleBanner ::: " + UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS));
        banner_Ads.loadAd(new BannerAdRequest());
        if (UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS)) {
        }
    }
}
