/*
 * Static final String constants for the in-app product id, the licence key and the ad placement
 * ids; javac inlines such constants into the classes that read them, so a changed value needs
 * those classes rebuilt too. Nothing here changes at run time.
 */
package com.ac.englishtosinhalatranslator.utils;

/**
 * Fixed ids. The ad ids are placeholders, and GOOGLELICENCEKEY is no key, so every purchase
 * signature check fails.
 */
public class GlobalUtil {
    public static final String PRODUCT_ID = "remove_ads";
    public static final String GOOGLELICENCEKEY = "YOUR_GOOGLE_PLAY_LICENCE_KEY";
    public static final String Interstitial_Ads = "Interstitial_Android";
    public static final String FBPLACEMENT_BANNER = "YOUR_FB_BANNER_PLACEMENT";
    public static final String FBPLACEMENT_INTER = "YOUR_FB_INTERSTITIAL_PLACEMENT";
    public static final String FBPLACEMENT_NATIVE = "YOUR_FB_NATIVE_PLACEMENT";
    public static final String FBPLACEMENT_NATIVE_BANER = "YOUR_FB_NATIVE_BANNER_PLACEMENT";
    public static final String FBPLACEMENT_REACT_BANNER = "YOUR_FB_RECT_BANNER_PLACEMENT";
    public static final String MO_BANNERID = "YOUR_MO_BANNER_ID";
    public static final String MO_BANNERID_REACT = "YOUR_MO_RECT_BANNER_ID";
    public static final String MO_INTERSTITIAL = "YOUR_MO_INTERSTITIAL_ID";
    public static final String MO_NATIVEID = "YOUR_MO_NATIVE_ID";
}
