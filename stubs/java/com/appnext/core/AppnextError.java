// Stand-in for the Appnext SDK, which is not served here: every load ends in this error.
package com.appnext.core;

import android.os.Handler;
import android.os.Looper;

public class AppnextError {
    public static final String NO_ADS = "No Ads";

    public String getErrorMessage() {
        return NO_ADS;
    }

    /**
     * Runs an ad's error callback on the main thread after the current work, as a failed load
     * does.
     */
    public static void report(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
