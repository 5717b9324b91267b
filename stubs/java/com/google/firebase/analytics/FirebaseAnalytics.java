// Stand-in for Firebase Analytics, which is not served here: it sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
