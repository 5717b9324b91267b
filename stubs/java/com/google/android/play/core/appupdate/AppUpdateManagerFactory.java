// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager a(Context context) {
        return new AppUpdateManager();
    }
}
