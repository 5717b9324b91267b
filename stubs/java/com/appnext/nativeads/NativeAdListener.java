// Stand-in for the Appnext SDK, which is not served here.
package com.appnext.nativeads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class NativeAdListener {
    public void onAdLoaded(NativeAd nativeAd, AppnextAdCreativeType creativeType) {
    }

    public void onError(NativeAd nativeAd, AppnextError error) {
    }
}
