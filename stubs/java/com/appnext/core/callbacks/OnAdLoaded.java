// Stand-in for the Appnext SDK, which is not served here.
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String bannerId, com.appnext.core.AppnextAdCreativeType creativeType);
}
