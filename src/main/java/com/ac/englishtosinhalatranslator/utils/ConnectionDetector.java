package com.ac.englishtosinhalatranslator.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ConnectionDetector {
    /**
     * The text of an asset, or null when it can't be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
