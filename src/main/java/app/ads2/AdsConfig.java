/*
 * Turns remote flag data into the shared ad settings model, the ad unit ids and the fail-fallback
 * tables, then starts the ad SDKs. parseAdsConfig reads scalar settings from the static flagsJson
 * through getFlagInt and getFlagString, but reads the trending and popup app lists from its result
 * argument, so both sources must be ready before the call. It builds the new model locally and
 * publishes it to adsResponseModel in one assignment, then parses the fail strings into the
 * AdsFailCache lists. activity and flagsJson must be assigned before parseAdsConfig runs, because
 * the flag readers dereference flagsJson and the SDK initializers take activity.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import adsmodel.AdsResponseModel;
import adsmodel.FailRecord;
import adsmodel.PopupAd;
import adsmodel.TrendingApp;
import adstask.ConfigCallback;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdsConfig {
    /**
     * Context handed to every SDK initializer and toast; it has to be assigned before
     * parseAdsConfig is called.
     */
    public static Activity activity;
    public static AdsResponseModel adsResponseModel = new AdsResponseModel();
    /**
     * Maps a flag key to an object holding a "value" entry, e.g. {"show_rate":{"value":"3"}}. Only
     * the flag helpers read it; the app lists come from the result argument instead.
     */
    public static JSONObject flagsJson;

    /**
     * Each call replaces the model and the AdsConstantClass ids, but appends to the AdsFailCache
     * lists without clearing them. After a second call the earlier records still come first, and
     * lookups return those.
     */
    public static void parseAdsConfig(JSONObject result) {
        // Until the assignment further down, readers going through getAdsResponseModel see an
        // empty model rather than the previous one.
        adsResponseModel = new AdsResponseModel();

        AdsResponseModel adsResponse = new AdsResponseModel();
        adsResponse.interstitialInterval = getFlagInt("ads_priority", 0);
        adsResponse.rateDialogFrequency = getFlagInt("show_rate", 0);
        adsResponse.adsSequence = getFlagString("ads_sequence");
        adsResponse.bannerStatus = getFlagInt("show_banner", 0);
        adsResponse.bannerSequence = getFlagString("banner_sequence");
        adsResponse.adStatus = getFlagInt("show_native_priority", 0);
        adsResponse.showNative = getFlagString("show_native");
        getFlagString("show_reward");
        adsResponse.getStarted = getFlagInt("get_started", 0);
        adsResponse.appOpen = getFlagString("app_open");
        adsResponse.unityGameIdCheck = getFlagString("unity_game_id_check");

        adsResponse.backCycle = getFlagInt("isShowIntrestitialOnBack", 0);
        adsResponse.preloadEnabled = getFlagString("is_preload_Interstitial");
        adsResponse.nativePreload = getFlagString("is_preload_native");
        adsResponse.preloadBanner = getFlagString("is_preload_banner");
        adsResponse.appOpenCycle = getFlagInt("isShowAppOpenOnBack", 0);
        adsResponse.splashAppOpen = getFlagInt("is_show_appOpen_on_start", 0);
        adsResponse.nativeInterval = getFlagInt("is_show_extra_native", 0);

        adsResponse.preloadInterval = getFlagInt("show_extra_interstitial_priority", 0);
        getFlagInt("list_ads_priority", 0);
        adsResponse.hideNavigation = getFlagInt("is_hide_navigation", 0);
        adsResponse.buttonText = getFlagString("native_static_text");
        adsResponse.backgroundColor = getFlagString("Ads_BG_Color");
        adsResponse.buttonColor = getFlagString("Ads_Button_Color");

        //ADS POPUPS CODES
        adsResponse.buttonShape = getFlagInt("is_native_button_rounded", 0);
        adsResponse.isUpdate = getFlagInt("is_update", 0);
        adsResponse.trendingDialogFrequency = getFlagInt("ads_popup_priority", 0);
        adsResponse.minVersion = getFlagString("app_version_code");

        //EXTRA SCREEN POPUPS CODES
        adsResponse.isSkipScreen = getFlagInt("is_skip_screen", 1);
        adsResponse.showExtraScreen = getFlagInt("is_show_extra_screen", 0);
        adsResponse.showGuideActivateScreen = getFlagInt("is_show_guide_activate_screen", 0);
        adsResponse.appListScreen = getFlagInt("app_list_screen", 0);
        adsResponse.mainScreenType = getFlagInt("main_screen_type", 0);
        adsResponse.optionScreenMode = getFlagInt("option_screen_mode", 0);
        adsResponse.optionScreen = getFlagInt("option_screen", 0);
        adsResponse.featureScreen = getFlagInt("feature_screen", 1);

        //FAIL RECORD CODE
        adsResponse.interstitialFail = getFlagString("is_interstitial_fail");
        adsResponse.interstitialFailRecheck = getFlagString("is_interstitial_fail_recheck");
        adsResponse.nativeFail = getFlagString("is_native_fail");
        adsResponse.appOpenFail = getFlagString("is_app_open_fail");
        adsResponse.bannerFail = getFlagString("is_banner_fail");
        adsResponse.rewardedFail = getFlagString("is_rewarded_fail");

        //ADS IDS
        AdsConstantClass.interstitialAdUnit = getFlagString("google_interstitial");
        AdsConstantClass.nativeAdUnit = getFlagString("google_native");
        AdsConstantClass.appOpenAdUnit = getFlagString("google_app_open");
        getFlagString("google_reward");
        AdsConstantClass.facebookInterstitialPlacement = getFlagString("facebook_interstitial");
        AdsConstantClass.facebookNativePlacement = getFlagString("facebook_native");
        getFlagString("facebook_native_banner");
        AdsConstantClass.facebookBannerPlacement = getFlagString("facebook_banner");
        getFlagString("facebook_reward");
        AdsConstantClass.bannerAdUnit = getFlagString("google_banner");
        AdsConstantClass.unityGameId = getFlagString("unity_game_id");


        //Data Not From Flag
        JSONArray trendingAppsJson = result.optJSONArray("Trending_Apps");
        ArrayList<TrendingApp> trendingApps = new ArrayList<>();
        if (trendingAppsJson != null) {
            for (int i = 0; i < trendingAppsJson.length(); i++) {
                TrendingApp trendingApp = new TrendingApp();
                trendingApp.packageName = trendingAppsJson.optJSONObject(i).optString("app_id");
                trendingApp.appName = trendingAppsJson.optJSONObject(i).optString("app_name");
                trendingApp.appIcon = trendingAppsJson.optJSONObject(i).optString("app_icon");
                trendingApp.appDescription = trendingAppsJson.optJSONObject(i).optString("app_description");
                trendingApps.add(trendingApp);
            }
            adsResponse.appList = trendingApps;
        } else {
            adsResponse.appList = new ArrayList<>();
        }

        // Same shape as the trending apps: a missing "Popup_Ads" yields an empty list rather than
        // null.
        JSONArray popupAdsJson = result.optJSONArray("Popup_Ads");
        ArrayList<PopupAd> popupAds = new ArrayList<>();
        if (popupAdsJson != null) {
            for (int i = 0; i < popupAdsJson.length(); i++) {
                PopupAd popupAd = new PopupAd();
                popupAd.appId = popupAdsJson.optJSONObject(i).optString("app_id");
                popupAd.appName = popupAdsJson.optJSONObject(i).optString("app_name");
                popupAd.appIcon = popupAdsJson.optJSONObject(i).optString("app_icon");
                popupAd.appDescription = popupAdsJson.optJSONObject(i).optString("app_description");
                popupAdsJson.optJSONObject(i).optString("is_redirect");
                popupAds.add(popupAd);
            }
            adsResponse.popupAds = popupAds;
        } else {
            adsResponse.popupAds = new ArrayList<>();
        }

        //All Data Update
        adsResponseModel = adsResponse;
        //FAIL DATA ADD
        if (adsResponse.interstitialFail != null && !adsResponse.interstitialFail.equals("0")) {
            String[] interstitialFailData = adsResponse.interstitialFail.split(",");
            for (int i = 0; i < interstitialFailData.length; i++) {
                String[] splitData = interstitialFailData[i].split(":");
                if (splitData != null && splitData.length > 1) {
                    AdsFailCache.interstitialFailList.add(new FailRecord(splitData[0], splitData[1]));

                    Log.d("r", "Inerstitial Fail Data : " + splitData[0] + " : " + splitData[1]);
                }
            }
        }
        // Recheck records go into their own list, but the log line reuses the interstitial
        // wording.
        if (adsResponse.interstitialFailRecheck != null && !adsResponse.interstitialFailRecheck.equals("0")) {
            String[] interstitialRecheckFailData = adsResponse.interstitialFailRecheck.split(",");
            for (int i = 0; i < interstitialRecheckFailData.length; i++) {
                String[] splitData = interstitialRecheckFailData[i].split(":");
                if (splitData != null && splitData.length > 1) {
                    AdsFailCache.interstitialRecheckFailList.add(new FailRecord(splitData[0], splitData[1]));

                    Log.d("r", "Inerstitial Fail Data : " + splitData[0] + " : " + splitData[1]);
                }
            }
        }
        if (adsResponse.nativeFail != null && !adsResponse.nativeFail.equals("0")) {
            String[] nativeFailData = adsResponse.nativeFail.split(",");
            for (int i = 0; i < nativeFailData.length; i++) {
                String[] splitData = nativeFailData[i].split(":");
                if (splitData != null && splitData.length > 1) {
                    AdsFailCache.nativeFailList.add(new FailRecord(splitData[0], splitData[1]));

                    Log.d("r", "Native Fail Data : " + splitData[0] + " : " + splitData[1]);
                }
            }
        }
        if (adsResponse.appOpenFail != null && !adsResponse.appOpenFail.equals("0")) {
            String[] appOpenFailData = adsResponse.appOpenFail.split(",");
            for (int i = 0; i < appOpenFailData.length; i++) {
                String[] splitData = appOpenFailData[i].split(":");
                if (splitData != null && splitData.length > 1) {
                    AdsFailCache.appOpenFailList.add(new FailRecord(splitData[0], splitData[1]));

                    Log.d("r", "AppOpen Fail Data : " + splitData[0] + " : " + splitData[1]);
                }
            }
        }
        if (adsResponse.bannerFail != null && !adsResponse.bannerFail.equals("0")) {
            String[] bannerFailData = adsResponse.bannerFail.split(",");
            for (int i = 0; i < bannerFailData.length; i++) {
                String[] splitData = bannerFailData[i].split(":");
                if (splitData != null && splitData.length > 1) {
                    AdsFailCache.bannerFailList.add(new FailRecord(splitData[0], splitData[1]));

                    Log.d("r", "Banner Fail Data : " + splitData[0] + " : " + splitData[1]);
                }
            }
        }
        if (adsResponse.rewardedFail != null && !adsResponse.rewardedFail.equals("0")) {
            String[] rewardedFailData = adsResponse.rewardedFail.split(",");
            for (int i = 0; i < rewardedFailData.length; i++) {
                String[] splitData = rewardedFailData[i].split(":");
                if (splitData != null && splitData.length > 1) {
                    AdsFailCache.rewardFailList.add(new FailRecord(splitData[0], splitData[1]));

                    Log.d("r", "Reward Fail Data : " + splitData[0] + " : " + splitData[1]);
                }
            }
        }

        // Google Mobile Ads and Audience Network start here. AppLovin gets the "max" mediation
        // provider set on its instance before initializeSdk is called.
        MobileAds.initialize(activity, new MobileAdsInitListener());
        AudienceNetworkAds.buildInitSettings(activity)
                .initialize();

        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());

        // Started after adsResponseModel holds the new model, so anything the thread reads through
        // it is already current.
        ConfigCallback configCallback = new ConfigCallback();
        BackgroundConfigThread backgroundConfigThread = new BackgroundConfigThread(configCallback);
        backgroundConfigThread.start();

        // Initialize Unity Ads, falling back to the default game id unless the flag enables the configured one
        String unityGameId;
        // The configured id is used only when unity_game_id_check is exactly "1". A missing flag
        // reads as "0", so the code then falls back to the built-in id.
        if (getAdsResponseModel() != null && getAdsResponseModel().unityGameIdCheck != null && AdsConstantClass.unityGameId != null && getAdsResponseModel().unityGameIdCheck.equals("1"))
            unityGameId = AdsConstantClass.unityGameId;
        else
            unityGameId = "UNITY_GAME_ID_PLACEHOLDER";
        // If the check is "1" and the unity_game_id object has no "value", optString gives "", and
        // Unity initialization is skipped. Test mode is passed as false.
        if (unityGameId != null && !unityGameId.equals("")) {
            UnityAds.initialize(activity, unityGameId, false, new UnityInitListener());
        }
    }

    /**
     * Shows a toast when the model is null but still returns it, so callers must handle null
     * themselves.
     */
    public static AdsResponseModel getAdsResponseModel() {
        if (adsResponseModel == null) {
            AdsConstantClass.showToast(getActivity(), "adsResponceModel Null Found");
        }
        return adsResponseModel;
    }

    /**
     * Same pattern as getAdsResponseModel: a toast on null, then the possibly null activity is
     * returned.
     */
    public static Activity getActivity() {
        if (activity == null) {
            AdsConstantClass.showToast(activity, "FetApiClass Activity Null Found");
        }
        return activity;
    }

    /**
     * defaultValue is returned only when the key's object is absent. optInt yields 0 for a missing or
     * non-numeric "value", never null. For example, {"show_rate":{"value":"3"}} gives 3, while
     * {"show_rate":{}} gives 0 even with a defaultValue of 1.
     */
    public static Integer getFlagInt(String key, Integer defaultValue) {
        // A missing key object shows a toast naming the key and returns defaultValue.
        if (getFlagsJson().optJSONObject(key) == null) {
            AdsConstantClass.showToast(getActivity(), key.concat(" Not Found"));
            return defaultValue;
        }
        Integer intData = getFlagsJson().optJSONObject(key).optInt("value");
        if (intData != null) {
            return intData;
        } else {
            return defaultValue;
        }
    }

    /**
     * Returns flagsJson even when it is null. Both flag helpers call methods on the result, so
     * flagsJson must be set before any flag is read.
     */
    public static JSONObject getFlagsJson() {
        if (flagsJson == null) {
            AdsConstantClass.showToast(getActivity(), "get Json Flags Data Empty");
        }
        return flagsJson;
    }

    /**
     * A missing key object gives "0" after a toast. A present object without "value" gives "" from
     * optString, not "0", so callers comparing with "0" treat the two cases differently. For
     * example, {"app_open":{"value":"1"}} gives "1".
     */
    public static String getFlagString(String key) {
        if (getFlagsJson().optJSONObject(key) == null) {
            AdsConstantClass.showToast(getActivity(), key.concat(" Not Found"));
            return "0";
        }
        String stringData = getFlagsJson().optJSONObject(key).optString("value");
        if (stringData != null) {
            return stringData;
        } else {
            return "0";
        }
    }

}
