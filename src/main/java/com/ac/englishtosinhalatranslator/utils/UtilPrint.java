/*
 * Writes debug messages to logcat under the fixed tag UtilPrint.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.util.Log;

public class UtilPrint {
    public static void log(String msg) {
        Log.d("UtilPrint", msg);
    }
}
