/*
 * Reads and writes string, boolean and int values in one private preference file named
 * "sinhala_translator", which is reached through the application instance. The values are stored
 * under the key constants declared here. A missing key reads as "", false or 0. Setters save with
 * apply(), so later reads see the new value at once while the disk write happens in the
 * background.
 */
package com.ac.englishtosinhalatranslator.customads;

import android.content.Context;
import android.content.SharedPreferences;

import com.ac.englishtosinhalatranslator.SinhalaTranslatorApp;

/**
 * The app's preferences: the cached ads-settings reply, the ad ids and flags applied from it, and
 * the quiz sound and ads-free switches.
 */
public class UtilSharePref {
    /**
     * Each key is stored as exactly this string, so changing a constant's value leaves anything
     * saved under the old string unread.
     */
    public static final String SPONSERVALUE = "SPONSERVALUE";
    public static final String ISADS_FREE = "ISADS_FREE";
    public static final String QUIZ_SOUND = "QUIZ_SOUND";
    public static final String COUNT = "COUNT";
    public static final String APP_ID = "APP_ID";
    public static final String APP_VERSION = "APP_VERSION";
    public static final String APP_LINK = "APP_LINK";
    public static final String MORE_APP = "MORE_APP";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String APPNEXT_ID = "APPNEXT_ID";
    public static final String IORNSOURCE_ID = "IORNSOURCE_ID";
    public static final String ADMOB_STATUS = "ADMOB_STATUS";
    public static final String ADMOB_APP_ID = "ADMOB_APP_ID";
    public static final String ADMOB_APP_OPEN = "ADMOB_APP_OPEN";
    public static final String ADMOB_BANNER_ID = "ADMOB_BANNER_ID";
    public static final String ADMOB_INTRESTIAL_ID = "ADMOB_INTRESTIAL_ID";
    public static final String ADMOB_NATIVE_ID = "ADMOB_NATIVE_ID";
    public static final String ADMOB_NATIVE_BANNER = "ADMOB_NATIVE_BANNER";
    public static final String ADMOB_REWORDED_ID = "ADMOB_REWORDED_ID";
    public static final String FB_STATUS = "FB_STATUS";
    public static final String FB_BANNER_ID = "FB_BANNER_ID";
    public static final String FB_BANNER_NATIVE_ID = "FB_BANNER_NATIVE_ID";
    public static final String FB_INTRESTIAL_ID = "FB_INTRESTIAL_ID";
    public static final String FB_NATIVE_ID = "FB_NATIVE_ID";
    public static final String FB_RACT_BANNER = "FB_RACT_BANNER";
    public static final String INMOBI_STATUS = "INMOBI_STATUS";
    public static final String INMOBI_BANNER = "INMOBI_BANNER";
    public static final String INMOBI_INTERSTITIAL = "INMOBI_INTERSTITIAL";
    public static final String INMOBI_NATIVE = "INMOBI_NATIVE";
    public static final String INMOBI_RECT_BANNER = "INMOBI_RECT_BANNER";

    /**
     * The file is looked up on every call through SinhalaTranslatorApp.instance, which the
     * Application's onCreate sets. These helpers therefore work only after the Application has
     * been created.
     */
    private static SharedPreferences prefs() {
        return SinhalaTranslatorApp.instance.getSharedPreferences("sinhala_translator", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as the empty string, not null.
        return prefs().getString(key, "");
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
