// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int c() {
        return installStatus;
    }
}
