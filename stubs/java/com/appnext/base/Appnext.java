// Stand-in for the Appnext SDK, which is not served here: it never fills an ad.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
