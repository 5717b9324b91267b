/*
 * Static helpers that each act from the given context: text shares go through one ACTION_SEND
 * chooser, rating and review open this package's store page, more-apps opens an address kept in
 * preferences, and copying sets the clipboard and then shows a toast.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.customads.UtilSharePref;

/**
 * Share, rate, more-apps and copy actions.
 */
public class ShareAndCopy {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    public static void shareApp(Context context) {
        shareWord(context, "Try " + context.getString(R.string.app_name) + ": " + STORE + context.getPackageName());
    }

    public static void shareWord(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping in a chooser shows the app list every time instead of a saved default.
        context.startActivity(Intent.createChooser(intent, "Share To.."));
    }

    public static void shareDataUtils(Context context, String text) {
        // Only forwards to shareWord.
        shareWord(context, text);
    }

    /**
     * Opens this app's store page.
     */
    public static void setRating(Context context) {
        // The same address shareApp puts in its text.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + context.getPackageName())));
    }

    /**
     * The review goes through the store page.
     */
    public static void inappRateandreview(Activity activity) {
        setRating(activity);
    }

    /**
     * Opens the more-apps page that the ads settings give.
     */
    public static void getMoreApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UtilSharePref.getString(UtilSharePref.MORE_APP))));
    }

    public static void Copyclipbord(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the fixed "word"; only the text is pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText("word", text));
        UtilToast.toast(context, "Copied");
    }
}
