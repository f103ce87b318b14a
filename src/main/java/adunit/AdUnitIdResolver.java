package adunit;

import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads2.AdsConfig;

/**
 * Chooses the ad network for each request and the unit id to load there. Network codes: "g"
 * AdMob, any code containing "gs" Ad Manager (unit id from the config), "f" and "fs" Facebook,
 * "a" AppLovin MAX, "u" Unity, and "0" for none.
 */
public final class AdUnitIdResolver {
    /**
     * Cycle counters: the caller adds one, wraps to 0 at its config value, and acts on 0.
     */
    public static int backCounter, appOpenCounter, instanceCounter, preloadCounter, interstitialCounter, nativeCounter;

    /**
     * Positions in the network sequences, and the counters behind the banner and native gates.
     */
    private static int interstitialIndex, bannerIndex, nativeIndex, appOpenIndex, bannerLoadCounter, nativeLoadCounter;

    /**
     * A sequence is a comma-separated list of network codes, taken in turn. With "g,a" the calls
     * give "g", "a", "g", ... A missing or empty sequence gives "0".
     */
    private static String pick(String sequence, int index) {
        if (sequence == null || sequence.isEmpty()) return "0";
        String[] codes = sequence.split(",");
        return codes[index % codes.length].trim();
    }

    // Next interstitial network, from ads_sequence.
    public static String resolveInterstitialId() {
        return pick(AdsConfig.getAdsResponseModel().adsSequence, interstitialIndex++);
    }

    // Next banner network, from banner_sequence.
    public static String getBannerId() {
        return pick(AdsConfig.getAdsResponseModel().bannerSequence, bannerIndex++);
    }

    // Next native network, from show_native.
    public static String getNativeId() {
        return pick(AdsConfig.getAdsResponseModel().showNative, nativeIndex++);
    }

    // Next app open network, from app_open ("0" = app open ads off).
    public static String getAppOpenId() {
        return pick(AdsConfig.getAdsResponseModel().appOpen, appOpenIndex++);
    }

    /**
     * Banner gate: counts the banner loads and returns 0 on every show_banner-th one, so the
     * caller loads only then. Callers read it only when show_banner is set and not 0.
     */
    public static int getBannerCounter() {
        bannerLoadCounter++;
        if (bannerLoadCounter >= AdsConfig.getAdsResponseModel().bannerStatus) {
            bannerLoadCounter = 0;
        }
        return bannerLoadCounter;
    }

    /**
     * Native gate: as getBannerCounter, every show_native_priority-th native load.
     */
    public static int getNativeCounter() {
        nativeLoadCounter++;
        if (nativeLoadCounter >= AdsConfig.getAdsResponseModel().adStatus) {
            nativeLoadCounter = 0;
        }
        return nativeLoadCounter;
    }

    // Ad Manager interstitial unit for a "gs" code, else "0".
    public static String getAdUnitId(String code) {
        return code.contains("gs") ? AdsConstantClass.interstitialAdUnit : "0";
    }

    // Ad Manager banner unit for a "gs" code, else "0".
    public static String getAdManagerUnitId(String code) {
        return code.contains("gs") ? AdsConstantClass.bannerAdUnit : "0";
    }

    // Ad Manager native unit for a "gs" code, else "0".
    public static String getSecondaryNativeId(String code) {
        return code.contains("gs") ? AdsConstantClass.nativeAdUnit : "0";
    }

    /**
     * App open unit: Google's test unit for "g", the configured unit for a "gs" code, else "0"
     * (app open ads exist only on Google).
     */
    public static String resolveAdMobId(String code) {
        if (code.equals("g")) return "ca-app-pub-3940256099942544/9257395921";
        return code.contains("gs") ? AdsConstantClass.appOpenAdUnit : "0";
    }
}
