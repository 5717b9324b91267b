// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
// No update is available, nothing is downloaded and no update type is allowed.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    public int d() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public int e() {
        return 0;
    }

    public boolean b(int updateType) {
        return false;
    }

    public int a() {
        return InstallStatus.UNKNOWN;
    }
}
