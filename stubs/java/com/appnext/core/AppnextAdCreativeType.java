// Stand-in for the Appnext SDK, which is not served here: it never fills an ad.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
