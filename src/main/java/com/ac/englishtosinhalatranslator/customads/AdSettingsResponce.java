/*
 * Gson maps the ads-settings JSON onto these private fields by their exact names, including case
 * and spelling, so renaming a field changes which JSON key it reads. The getters only expose the
 * values. The whole reply is kept as a JSON string in preferences under SPONSERVALUE and parsed
 * back into this class, for example by CustomAdsFullScreenActivity, which reads the Data's
 * house-ad list and app id.
 */
package com.ac.englishtosinhalatranslator.customads;

import java.util.List;

/**
 * Gson form of the ads-settings reply: a status ("1" or "0") and the settings with the house-ad
 * list.
 */
public class AdSettingsResponce {
    /**
     * Stays null when the reply has no status key, because Gson leaves absent fields at their Java
     * default.
     */
    private String status;
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * Holds the app's settings: version, link and policy fields, the live and exit flags, three
     * ad-network switches with their unit ids, and the house-ad list. Absent keys leave booleans
     * false, ints 0, and strings and the list null.
     */
    public static class Data {
        private int appId;
        private int appVersionCode;
        private String appData;
        private String appMoreApps;
        private String appPrivacyPolicy;
        private boolean appExitStatus;
        private boolean appIsLive;
        private String appLink;
        private boolean GANADS;
        private boolean FBADS;
        private boolean MOADS;
        private String GANId;
        private String GANInterstitialAds;
        private String GANBannerAds;
        private String GANRewarededAds;
        private String GANNativeAds;
        private String FBId;
        private String FBBannerAds;
        private String FBNativeBanner;
        private String FBNativeAds;
        private String FBRewarededAds;
        private String MOBannerAds;
        private String MORewarededAds;
        private String MONativeAds;
        private String MOInterstitialAds;
        private String MONativeBanner;
        /**
         * These are the house ads that CustomAdsFullScreenActivity picks from at random; an empty
         * list makes that screen close at once.
         */
        private List<CustomAdsAppListItem> customAdsAppList;

        public int getAppId() {
            return appId;
        }

        public int getAppVersionCode() {
            return appVersionCode;
        }

        public String getAppData() {
            return appData;
        }

        public String getAppMoreApps() {
            return appMoreApps;
        }

        public String getAppPrivacyPolicy() {
            return appPrivacyPolicy;
        }

        public boolean isAppExitStatus() {
            return appExitStatus;
        }

        public boolean isAppIsLive() {
            return appIsLive;
        }

        public String getAppLink() {
            return appLink;
        }

        public boolean isGANADS() {
            return GANADS;
        }

        public boolean isFBADS() {
            return FBADS;
        }

        public boolean isMOADS() {
            return MOADS;
        }

        public String getGANId() {
            return GANId;
        }

        public String getGANInterstitialAds() {
            return GANInterstitialAds;
        }

        public String getGANBannerAds() {
            return GANBannerAds;
        }

        public String getGANRewarededAds() {
            return GANRewarededAds;
        }

        public String getGANNativeAds() {
            return GANNativeAds;
        }

        public String getFBId() {
            return FBId;
        }

        public String getFBBannerAds() {
            return FBBannerAds;
        }

        public String getFBNativeBanner() {
            return FBNativeBanner;
        }

        public String getFBNativeAds() {
            return FBNativeAds;
        }

        public String getFBRewarededAds() {
            return FBRewarededAds;
        }

        public String getMOBannerAds() {
            return MOBannerAds;
        }

        public String getMORewarededAds() {
            return MORewarededAds;
        }

        public String getMONativeAds() {
            return MONativeAds;
        }

        public String getMOInterstitialAds() {
            return MOInterstitialAds;
        }

        public String getMONativeBanner() {
            return MONativeBanner;
        }

        public List<CustomAdsAppListItem> getCustomAdsAppList() {
            return customAdsAppList;
        }
    }

    /**
     * Describes one house ad. appIcon and appBanner are paths appended to APICall.BASEURLADS to
     * load the images. appPackage decides whether the app counts as installed. An app_type of
     * "web", in any case, selects the web label, and appLink is opened when the app is not
     * installed.
     */
    public static class CustomAdsAppListItem {
        private int appId;
        private String appName;
        private String appPackage;
        private String appIcon;
        private String appBanner;
        private String appLink;
        private String app_type;

        public int getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppPackage() {
            return appPackage;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppBanner() {
            return appBanner;
        }

        public String getAppLink() {
            return appLink;
        }

        public String getApp_type() {
            return app_type;
        }
    }
}
