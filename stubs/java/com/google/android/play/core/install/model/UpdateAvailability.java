// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
package com.google.android.play.core.install.model;

public class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
