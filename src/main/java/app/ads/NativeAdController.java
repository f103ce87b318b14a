/*
 * Loads one native or MREC ad for whichever network adType names, keeping a separate static load
 * state for AdMob, Ad Manager, Facebook and AppLovin MAX. Each branch checks that its SDK is
 * initialized, refuses if its state is not idle, sets the loading state and starts the request.
 * The listener classes later either set the loaded state or reset it to 0 and call retryPreload.
 * retryPreload runs only while preloadFlag is "1" and clears it, so one failure chain gets a
 * single fallback attempt.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import adunit.AdUnitIdResolver;
import app.ads2.AdsFailCache;

/**
 * Each network keeps its own load state: 0 means idle, loadingState is set just before a request,
 * loadedState on success, and any failure puts it back to 0.
 */
public final class NativeAdController {

    private static final String TAG = "e";
    /**
     * Retry arm: "1" lets the next failure fall back once via retryPreload; any other value
     * disables retries.
     */
    public static String preloadFlag = "0";
    /**
     * Selects the branch in loadNativeAd: "g", anything containing "gs", "f", "fs" or "a"; other
     * values only log.
     */
    public static String adType = "0";
    public static int maxLoadState = 0;
    /**
     * Shared by the "f" and "fs" branches, so only one Facebook request can be pending or held at
     * a time.
     */
    public static int fbLoadState = 0;
    public static int adMobLoadState = 0;
    public static int adManagerLoadState = 0;

    /* ================= LOAD NATIVE ================= */
    public static void loadNativeAd(Activity activity) {

        // AdMob Native
        if (adType.equals("g")) {

            // An uninitialized SDK counts as a failure: the state is reset and the fallback runs
            // synchronously from here.
            if (!AdsConstantClass.googleInitialized) {
                Log.d(TAG, "Native : g : Not Initialized");
                adMobLoadState = 0;
                retryPreload(activity);
                return;
            }

            // Both loading and loaded block a new request, so a held ad is not replaced and
            // duplicate calls are ignored.
            if (adMobLoadState != 0) {
                Log.d(TAG, "Native : " + adType + " : already Available ad or loading ad!");
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(activity,
                    "ca-app-pub-3940256099942544/2247696110");

            builder.forNativeAd(new GoogleNativeLoadListener());

            //Set the ad options
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new AdMobFailedListener(activity)
            ).build();

            Log.d(TAG, "Native : " + adType + " : Call to load!");
            // Set before loadAd so a repeated call made before the SDK callback arrives is
            // rejected by the check above.
            adMobLoadState = AdsConstantClass.loadingState;
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        // Ad Manager Native
        else if (adType.contains("gs")) {

            // Resolved before the init check; the id depends on the full adType string.
            String id = AdUnitIdResolver.getSecondaryNativeId(adType);

            if (!AdsConstantClass.googleInitialized) {
                Log.d(TAG, "Native : " + adType + " : Not Initialized");
                adManagerLoadState = 0;
                retryPreload(activity);
                return;
            }

            if (adManagerLoadState != 0) {
                Log.d(TAG, "Native : " + adType + " : already Available ad or loading ad!");
                return;
            }

            AdLoader adLoader = new AdLoader.Builder(activity, id)
                    .forNativeAd(new AdManagerNativeLoadListener())
                    .withAdListener(new AdManagerFailedListener(activity))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();

            Log.d(TAG, "Native : " + adType + " : Call to load!");

            adManagerLoadState = AdsConstantClass.loadingState;
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        }
        // Facebook Native - IMAGE_16_9_LINK
        else if (adType.equals("f")) {
            loadFacebookNativeAd(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        }else if (adType.equals("fs")) {
            // The "fs" placement comes from AdsConstantClass rather than a fixed string.
            String placementId = AdsConstantClass.facebookNativePlacement;
            loadFacebookNativeAd(activity, placementId);
        }
        // AppLovin MAX MREC
        else if (adType.equals("a")) {

            if (!AdsConstantClass.appLovinInitialized) {
                Log.d(TAG, "Native : " + adType + " : Not Initialized");
                maxLoadState = 0;
                retryPreload(activity);
                return;
            }

            if (maxLoadState != 0) {
                Log.d(TAG, "Native : " + adType + " : already Available ad or loading ad!");
                return;
            }

            MaxAdView maxAdView = new MaxAdView("YOUR_MAX_AD_UNIT_ID", MaxAdFormat.MREC, activity);
            // With auto-refresh stopped, the MREC view fetches only when loadAd below is called,
            // so each fetch passes through this method's state checks.
            maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            maxAdView.stopAutoRefresh();
            maxAdView.setListener(new MaxAdViewListener(maxAdView, activity));

            Log.d(TAG, "Native : " + adType + " : Call to load!");
            maxLoadState = AdsConstantClass.loadingState;
            maxAdView.loadAd();
        } else {
            Log.d(TAG, "Native : checkExtraPreloadNativeAdsType: No Match Sequnce");
        }
    }

    /* ================= FACEBOOK LOADER ================= */
    public static void loadFacebookNativeAd(Activity activity, String placementId) {
        if (!AudienceNetworkAds.isInitialized(activity)) {
            Log.d(TAG, "Native : " + adType + " : Not Initialized");
            fbLoadState = 0;
            retryPreload(activity);
            return;
        }

        if (fbLoadState != 0) {
            Log.d(TAG, "Native : " + adType + " : already Available ad or loading ad!");
            return;
        }

        NativeAd nativeAd = new NativeAd(activity, placementId);

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.d(TAG, "Native : " + adType + " : Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "Native : " + adType + " : Native ad failed to load: " + adError.getErrorMessage());
                fbLoadState = 0;
                retryPreload(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Native : " + adType + " : Native ad is loaded and ready to be displayed!");
                loadedFacebookAd = ad;
                fbLoadState = AdsConstantClass.loadedState;
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Native : " + adType + " : Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native : " + adType + " : Native ad impression logged!");
            }
        };

        Log.d(TAG, "Native : " + adType + " : Call to load!");
        fbLoadState = AdsConstantClass.loadingState;
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(listener)
                        .build());
    }

    /**
     * Example: preloadFlag "1", adType "g", AdMob not initialized: the flag becomes "0", adType
     * becomes AdsFailCache's fallback for "g", and loadNativeAd runs again; if that also fails,
     * the flag is already "0" and the chain stops.
     */
    public static void retryPreload(Activity activity) {
        if (preloadFlag.equals("1")) {
            // Cleared before the reload so a failure inside loadNativeAd cannot recurse into
            // another retry.
            preloadFlag = "0";
            adType = AdsFailCache.getNativeFailData(adType);
            loadNativeAd(activity);
        }
    }

    /**
     * Set only by the Facebook listener's onAdLoaded; null until a Facebook ad has loaded.
     */
    public static Ad loadedFacebookAd = null;
}
