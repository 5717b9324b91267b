/*
 * One instance serves one screen: each public method checks the ads-free preference at call time
 * and, unless it is set, passes the slot to its own AppnextUtility or to the static house-ad
 * loaders. Several methods are aliases; the short native slot and the three preload methods route
 * to the rectangle banner and the interstitial load.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.ac.englishtosinhalatranslator.customads.CustomAdsClass;
import com.ac.englishtosinhalatranslator.customads.UtilSharePref;

/**
 * The ad slots of one screen. Each format goes to Appnext, whose error branch falls back to a
 * house ad, or straight to a house ad. Nothing is shown once ISADS_FREE is set.
 */
public class AllInOneUtilsAds {
    private final Activity activity;
    /**
     * Created with the instance, so every Appnext call made for this screen goes through one
     * helper.
     */
    private final AppnextUtility appnext;

    public AllInOneUtilsAds(Activity activity) {
        this.activity = activity;
        appnext = new AppnextUtility(activity);
    }

    /**
     * Read on every call rather than cached, so switching ads-free on stops ads from later calls
     * on an instance that already exists.
     */
    private boolean adsFree() {
        return UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE);
    }

    public void showBannerAds(ViewGroup layout) {
        if (!adsFree()) {
            appnext.loadBanner(layout);
        }
    }

    public void loadMBannerAds(ViewGroup layout) {
        if (!adsFree()) {
            appnext.loadReactangleBanner(layout);
        }
    }

    public void showNativeAds(ViewGroup layout) {
        if (!adsFree()) {
            appnext.loadNativeAds(layout);
        }
    }

    public void showNativeShortAds(ViewGroup layout) {
        loadMBannerAds(layout);
    }

    /**
     * This, loadShortNativebannerads and showNativeInterstitialAds skip Appnext and go straight to
     * house ads.
     */
    public void showNativeHomeShortAds(ViewGroup layout) {
        if (!adsFree()) {
            CustomAdsClass.loadOfferBanner(activity, layout);
        }
    }

    public void loadShortNativebannerads(ViewGroup layout) {
        if (!adsFree()) {
            CustomAdsClass.loadShortBannerAds(activity, layout);
        }
    }

    public void loadInterstitial() {
        if (!adsFree()) {
            appnext.loadInterstitialOnly();
        }
    }

    public void showInterstitial() {
        if (!adsFree()) {
            appnext.showLoadedInterstitial();
        }
    }

    public void showNativeInterstitialAds() {
        if (!adsFree()) {
            CustomAdsClass.loadFullScreenAds(activity);
        }
    }

    /**
     * The three preloads below ready the shared interstitial.
     */
    public void loadOnlyAdmobNativeAds() {
        loadInterstitial();
    }

    public void loadOnlyAdmobNativeAdsFullScreen() {
        loadInterstitial();
    }

    public void loadOnlyNativeMainAds() {
        loadInterstitial();
    }
}
