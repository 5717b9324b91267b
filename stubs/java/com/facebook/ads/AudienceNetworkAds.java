// Stand-in for Facebook Audience Network, which is not served here: it starts nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
