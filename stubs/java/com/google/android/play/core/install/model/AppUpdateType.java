// Stand-in for Play Core in-app update (not served here), under its caller's names: it never has an update.
package com.google.android.play.core.install.model;

public class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;
}
