/*
 * Plain public fields for the parsed remote ads config; AdUnitIdResolver and PreloadBannerAds read
 * them directly, and the boxed Integer flags stay null when unset.
 */
package adsmodel;

import java.util.ArrayList;

/**
 * The parsed remote ads config, filled by app.ads2.AdsConfig.parseAdsConfig. Integer flags come
 * from getFlagInt, String flags from getFlagString.
 */
public class AdsResponseModel {
    public Integer interstitialInterval;
    public Integer rateDialogFrequency;
    /**
     * Comma-separated network codes; AdUnitIdResolver.pick returns them in turn per interstitial
     * request, and null or empty yields "0".
     */
    public String adsSequence;
    /**
     * preloadBanner skips on null or 0; otherwise getBannerCounter returns 0 on every
     * bannerStatus-th call, so with 3 only the third, sixth, ... preloads load.
     */
    public Integer bannerStatus;
    public String bannerSequence;
    public Integer adStatus;
    public String showNative;
    public Integer getStarted;
    public String appOpen;
    public String unityGameIdCheck;

    public Integer backCycle;
    public String preloadEnabled;
    public String nativePreload;
    public String preloadBanner;
    public Integer appOpenCycle;
    public Integer splashAppOpen;
    public Integer nativeInterval;

    public Integer preloadInterval;
    public Integer hideNavigation;
    public String buttonText;
    public String backgroundColor;
    public String buttonColor;

    public Integer buttonShape;
    public Integer isUpdate;
    public Integer trendingDialogFrequency;
    public String minVersion;

    public Integer isSkipScreen;
    public Integer showExtraScreen;
    public Integer showGuideActivateScreen;
    public Integer appListScreen;
    public Integer mainScreenType;
    public Integer optionScreenMode;
    public Integer optionScreen;
    public Integer featureScreen;

    public String interstitialFail;
    public String interstitialFailRecheck;
    public String nativeFail;
    public String appOpenFail;
    public String bannerFail;
    public String rewardedFail;

    public ArrayList<TrendingApp> appList;
    public ArrayList<PopupAd> popupAds;
}
