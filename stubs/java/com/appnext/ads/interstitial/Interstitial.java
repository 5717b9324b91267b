// Stand-in for the Appnext SDK, which is not served here: an interstitial never loads, and a
// load reports an error to the error callback.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    /**
     * Unlike the Appnext SDK, which fetches an ad, this stub never loads one: it only posts NO_ADS
     * to the error callback, and isAdLoaded stays false.
     */
    public void loadAd() {
        AppnextError.report(() -> {
            if (onAdError != null) {
                onAdError.adError(AppnextError.NO_ADS);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void showAd() {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setButtonColor(String color) {
    }

    public void setCategories(String categories) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public void setBackButtonCanClose(boolean canClose) {
    }

    public void setSkipText(String text) {
    }

    public void setCreativeType(String type) {
    }

    public void setOrientation(String orientation) {
    }
}
