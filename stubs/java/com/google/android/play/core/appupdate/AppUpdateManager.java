// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public Task<AppUpdateInfo> b() {
        return new Task<>(new AppUpdateInfo());
    }

    public void c(InstallStateUpdatedListener listener) {
    }

    public void e(InstallStateUpdatedListener listener) {
    }

    public boolean d(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    public void a() {
    }
}
