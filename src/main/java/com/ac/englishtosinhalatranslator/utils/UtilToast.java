/*
 * Shows a short toast, so call it from a Looper thread.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.content.Context;
import android.widget.Toast;

public class UtilToast {
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
