/*
 * Robolectric tests of the house-ad loaders, the ad wrapper's fallback and ads-free paths, the
 * dialogs and the ads preferences. A stub ads-settings server, serving from stubs/server on the
 * port of the ads base address, runs once for the whole class. Most tests write an ads reply
 * straight into preferences under SPONSERVALUE, then fill a fresh FrameLayout and check the views,
 * visibility and started intents. Network callbacks arrive on other threads, so settle must run
 * before checking anything they change.
 */
package com.ac.englishtosinhalatranslator.customads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;

import adsserver.AdsSettingsServer;

@RunWith(RobolectricTestRunner.class)
public class CustomAdsClassTest {
    /**
     * One-ad reply with the app_type left as %s; cacheOneAd fills it, so one template covers the
     * android and web cases.
     */
    private static final String ONE_AD = "{\"status\":\"1\",\"data\":{\"appId\":36,\"appData\":\"x\",\"customAdsAppList\":"
            + "[{\"appId\":101,\"appName\":\"Word Puzzle\",\"appPackage\":\"com.example.wordpuzzle\",\"appIcon\":\"images/puzzle_icon.png\","
            + "\"appBanner\":\"images/puzzle_banner.png\",\"appLink\":\"https://apps.example/wordpuzzle\",\"app_type\":\"%s\"}]}}";
    /**
     * Static because it outlives each test and is shared by all of them; hits gives the request
     * count for one ad app id.
     */
    private static AdsSettingsServer server;
    private Activity activity;
    private FrameLayout slot;

    @BeforeClass
    public static void startServer() throws IOException {
        // The port is taken from the ads base address the app calls, so both agree.
        server = new AdsSettingsServer(URI.create(APICall.BASEURLADS).getPort(), Path.of("stubs/server"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Waits until every ads-server call has had its callback, then runs what they posted.
     */
    static void settle() {
        // Gives pending calls up to 10 seconds; after that the looper is idled anyway, and
        // callbacks of calls still running are not covered.
        long end = System.currentTimeMillis() + 10000;
        // Busy-waits on the client's dispatcher counts of running and queued calls; both must
        // reach zero.
        while (APICall.client.dispatcher().runningCallsCount() + APICall.client.dispatcher().queuedCallsCount() > 0
                && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // Runs whatever the finished callbacks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        // Drains calls left by app start or an earlier test before a new activity is built.
        settle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh, detached slot per test keeps views from earlier loads out of the assertions.
        slot = new FrameLayout(activity);
    }

    private void cacheOneAd(String type) {
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, String.format(ONE_AD, type));
    }

    private String text(int id) {
        return ((TextView) slot.findViewById(id)).getText().toString();
    }

    @Test
    public void appStartCachesTheServerReplyAndAppliesIt() {
        // Nothing here triggers a load: these check the values already in preferences after setUp
        // settled the start-up calls to the stub server.
        assertTrue(UtilSharePref.getString(UtilSharePref.SPONSERVALUE).contains("Grammar Guide"));
        assertEquals(5, UtilSharePref.getInt(UtilSharePref.COUNT));
        assertEquals("34", UtilSharePref.getString(UtilSharePref.APP_VERSION));
        assertEquals("https://apps.example/englishtosinhalatranslator", UtilSharePref.getString(UtilSharePref.APP_LINK));
        assertEquals("appnext-placement-36", UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        assertEquals("", UtilSharePref.getString(UtilSharePref.ADMOB_APP_ID));
    }

    @Test
    public void aStatusZeroReplyLeavesTheCacheAsItWas() {
        String id = CustomAdsClass.APPLICATION_ID;
        // An id the stub server doesn't know, so it answers with status 0; restored in finally so
        // later tests keep the real id even if the assertion fails.
        CustomAdsClass.APPLICATION_ID = "com.example.unknown";
        try {
            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "cached");
            CustomAdsClass.loadAdsSettings(RuntimeEnvironment.getApplication());
            settle();
            assertEquals("cached", UtilSharePref.getString(UtilSharePref.SPONSERVALUE));
        } finally {
            CustomAdsClass.APPLICATION_ID = id;
        }
    }

    @Test
    public void bannerShowsTheAdAndAClickPostsTheHitAndOpensTheLink() {
        cacheOneAd("android");
        // Read before the click, so the check is relative to hits other tests already made.
        int hits = server.hits("101");
        CustomAdsClass.loadBannerAds(activity, slot);
        assertEquals("Word Puzzle", text(R.id.ad_headline));
        assertEquals("Install Now", text(R.id.app_install));
        slot.findViewById(R.id.app_install).performClick();
        // The click's hit is sent over the network, so settle waits for it before the count is
        // read.
        settle();
        assertEquals(hits + 1, server.hits("101"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.example/wordpuzzle", opened.getDataString());
    }

    @Test
    public void aWebAdIsLearnedMoreAboutAndAnInstalledAppOpened() {
        cacheOneAd("Web");
        CustomAdsClass.loadShortBannerAds(activity, slot);
        assertEquals("Learn More", text(R.id.app_install));

        ComponentName main = new ComponentName("com.example.wordpuzzle", "com.example.wordpuzzle.Main");
        // Registers an installed app with a launcher activity for the ad's package, which turns
        // the button into Open App.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // New slot, since the first still holds the short banner's views and findViewById would
        // find them first.
        slot = new FrameLayout(activity);
        CustomAdsClass.loadNativeAds(activity, slot);
        assertEquals("Open App", text(R.id.app_install));
        slot.findViewById(R.id.ad_headline).performClick();
        assertEquals("com.example.wordpuzzle", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void offerListAndFullScreenAdShowTheCachedApps() {
        // No ad is cached here, so the two rows come from the preference state the test starts
        // with.
        CustomAdsClass.loadOfferBanner(activity, slot);
        RecyclerView list = slot.findViewById(R.id.rv_applist);
        assertEquals(2, list.getAdapter().getItemCount());

        CustomAdsClass.loadFullScreenAds(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomAdsFullScreenActivity.class.getName(), started.getComponent().getClassName());
        // Cached after the start intent is captured but before the activity is built, which is
        // when it reads the ad; lowercase web also gives Learn More.
        cacheOneAd("web");
        CustomAdsFullScreenActivity fullScreen = Robolectric.buildActivity(CustomAdsFullScreenActivity.class, started).setup().get();
        assertEquals("Word Puzzle", ((TextView) fullScreen.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Learn More", ((TextView) fullScreen.findViewById(R.id.app_install)).getText().toString());
        fullScreen.findViewById(R.id.close).performClick();
        assertTrue(fullScreen.isFinishing());
    }

    @Test
    public void slotsFallBackToHouseAdsAfterAppnextAndShowNothingWhenAdsFree() {
        cacheOneAd("android");
        AllInOneUtilsAds ads = new AllInOneUtilsAds(activity);
        FrameLayout nativeSlot = new FrameLayout(activity);
        ads.showBannerAds(slot);
        ads.showNativeAds(nativeSlot);
        // Runs the posted work of both loads, including the fallback to house ads, before the
        // slots are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Word Puzzle", text(R.id.ad_headline));
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The native slot gets a different layout, recognised by its ads_icon_new view.
        assertTrue(nativeSlot.findViewById(R.id.ads_icon_new) != null);

        // From here every call must do nothing: no child views in the slot and no activity
        // started.
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, true);
        FrameLayout free = new FrameLayout(activity);
        ads.showBannerAds(free);
        ads.showNativeHomeShortAds(free);
        ads.loadShortNativebannerads(free);
        ads.showNativeInterstitialAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, free.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyAdListHidesTheSlot() {
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "{\"status\":\"1\",\"data\":{\"customAdsAppList\":[]}}");
        CustomAdsClass.loadBannerAds(activity, slot);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void noInternetDialogOpensTheWirelessSettingsWhileStillOffline() {
        CustomAdsClass.showInternetConnectionDailog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        CustomAdsClass.showInternetConnectionDailog(activity);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every known network disconnected, so the dialog's button sees the device as
        // offline and opens wireless settings.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_vpnOn).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void versionDialogShowsOnlyForANewerStoredVersion() {
        UtilSharePref.setString(UtilSharePref.APP_VERSION, "34");
        // The test treats a stored 34 as not newer than the app's version and 35 as newer.
        CustomAdsClass.checkVersionCode(activity);
        assertNull(ShadowDialog.getLatestDialog());

        UtilSharePref.setString(UtilSharePref.APP_VERSION, "35");
        CustomAdsClass.checkVersionCode(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.txt_dialog_message)).getText().toString().contains("English to Sinhala Translator"));
        // btn_vpnOn opens the app link from preferences; btn_tryagain closes the dialog.
        dialog.findViewById(R.id.btn_vpnOn).performClick();
        assertEquals("https://apps.example/englishtosinhalatranslator", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.btn_tryagain).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void preferencesFallBackToBuiltInIdsOnlyWhenSomethingIsCached() {
        // With no cached reply, setAdsPreferences changes nothing, so the empty version stays
        // empty.
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
        UtilSharePref.setString(UtilSharePref.APP_VERSION, "");
        CustomAdsClass.setAdsPreferences();
        assertEquals("", UtilSharePref.getString(UtilSharePref.APP_VERSION));

        // An unparseable reply still counts as something cached, so the built-in values apply:
        // banner id from resources, count 9, version 34.
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "not json");
        CustomAdsClass.setAdsPreferences();
        assertEquals(activity.getString(R.string.admob_banner_id), UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        assertEquals(9, UtilSharePref.getInt(UtilSharePref.COUNT));
        assertEquals("34", UtilSharePref.getString(UtilSharePref.APP_VERSION));

        cacheOneAd("android");
        // A parseable cached reply goes through setModelToPrefValue, which here gives count 7.
        CustomAdsClass.setModelToPrefValue();
        assertEquals(7, UtilSharePref.getInt(UtilSharePref.COUNT));
    }
}
