/*
 * Binds menu actions to one activity: three of them forward to ShareAndCopy with it, and getEntApp
 * opens a store search address itself.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The options-menu actions of a screen.
 */
public class MenuUtility {
    private final Activity activity;

    public MenuUtility(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        ShareAndCopy.shareApp(activity);
    }

    public void setRating() {
        ShareAndCopy.setRating(activity);
    }

    public void getMoreApp() {
        ShareAndCopy.getMoreApp(activity);
    }

    /**
     * Opens the store's entertainment apps.
     */
    public void getEntApp() {
        // Hands the search address to whatever handles ACTION_VIEW, browser or store app.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=entertainment&c=apps")));
    }
}
