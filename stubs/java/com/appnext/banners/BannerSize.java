// Stand-in for the Appnext SDK, which is not served here.
package com.appnext.banners;

public enum BannerSize {
    BANNER, MEDIUM_RECTANGLE
}
