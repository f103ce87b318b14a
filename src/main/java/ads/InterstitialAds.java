package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

import adunit.AdUnitIdResolver;
import callback.AdCallbacks;
import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;

/**
 * Loads interstitial ads from several networks (Google, Google Ad Manager,
 * Facebook, AppLovin Max, Unity). The network is picked by the current ad type
 * from {@link AdUnitIdResolver}; when a load fails, {@link #advance(Activity)}
 * switches to a fallback type from {@link AdsFailCache} and loads again.
 */
public final class InterstitialAds {

    /**
     * Every ad class logs under this same tag, so one filter shows the whole load and fallback
     * sequence.
     */
    private static final String LOG_TAG = "m";

    // Google Admob
    public static InterstitialAd admobInterstitial;
    /**
     * Set true just before a request starts; while it is true or an ad is held, no new Google
     * request is made.
     */
    public static boolean admobLoading;
    public static AdManagerInterstitialAd adManagerInterstitial;
    public static boolean adManagerLoading;

    // Facebook
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static boolean facebookLoading;

    // AppLovin Max
    public static MaxInterstitialAd maxInterstitial;
    public static boolean maxLoading;

    // Unity
    public static UnityShowListener unityShowListener;
    public static boolean unityLoading;
    public static boolean unityReady;

    // Callbacks notified when a shown ad is dismissed or fails to show
    public static AdCallbacks callbacks;

    // Fallback state:
    //   "0" = no fallback left; "1" = first attempt; "2" = first fallback attempt
    public static String stage = "0";
    // Current ad type from AdUnitIdResolver (e.g. "g", "gs…", "f", "fs", "a", "u")
    public static String adType = "0";

    /**
     * Switches to a fallback ad type after a failed load. From stage "1" it
     * moves to stage "2" using the fail data; from stage "2" it moves to stage
     * "0" using the recheck fail data. In both cases it loads again.
     */
    public static void advance(Activity activity) {
        // At stage "0" this does nothing, so a third failure ends the chain. Example: a preload of
        // "f" fails, loads the fail-data type at stage "2", and that fails and loads the recheck
        // type at stage "0".
        if (stage.equals("1")) {
            stage = "2";
            adType = AdsFailCache.getInterstitialFailData(adType);
            loadInterstitial(activity);
        } else if (stage.equals("2")) {
            if (stage.equals("2")) {
                stage = "0";
                adType = AdsFailCache.getInterstitialRecheckFailData(adType);
                loadInterstitial(activity);
            }
        }
    }

    /**
     * Entry point for loading an interstitial. Checks the adType
     * and dispatches to the appropriate network loader.
     */
    public static void loadInterstitial(Activity activity) {
        // "g" must match exactly, but every type containing "gs" goes to Ad Manager. "f", "fs",
        // "a" and "u" must match exactly.
        if (adType.equals("g")) {
            // When the SDK flag is off, the held ad is dropped and no callback runs, so the
            // fallback chain stops here.
            if (!AdsConstantClass.googleInitialized) {
                Log.d(LOG_TAG, "Interstitial : g : Not Initialized");
                admobInterstitial = null;
            } else {
                SecondaryGoogleFullScreenCallback fullScreenCallback = new SecondaryGoogleFullScreenCallback(activity);
                if (!admobLoading && admobInterstitial == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The flag is raised before the load call, so a repeat call while the request
                    // is pending makes no second request.
                    admobLoading = true;
                    InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", adRequest, new SecondaryGoogleLoadCallback(fullScreenCallback, activity));
                    Log.d(LOG_TAG, "Interstitial : g : Google loding");
                } else {
                    Log.d(LOG_TAG, "Interstitial : g : already Google loding");
                }
            }
        } else if (adType.contains("gs")) {
            // The unit ID is resolved from the full type, so each "gs" variant can load its own
            // unit.
            String adUnitId = AdUnitIdResolver.getAdUnitId(adType);
            if (!AdsConstantClass.googleInitialized) {
                Log.d(LOG_TAG, "Interstitial : " + adType + " : Not Initialized");
                adManagerInterstitial = null;
            } else {
                SecondaryAdManagerCallback fullScreenCallback = new SecondaryAdManagerCallback(activity);
                if (!adManagerLoading && adManagerInterstitial == null) {
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    adManagerLoading = true;
                    AdManagerInterstitialAd.load(activity, adUnitId, adManagerAdRequest, new SecondaryAdManagerLoadCallback(fullScreenCallback, activity));
                    Log.d(LOG_TAG, "Interstitial : " + adType + " : Google Server loding");
                } else {
                    Log.d(LOG_TAG, "Interstitial : " + adType + " : already Google Server loding");
                }
            }
        } else if (adType.equals("f")) {
            loadFacebook(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (adType.equals("fs")) {
            loadFacebook(activity, AdsConstantClass.facebookInterstitialPlacement);
        } else if (adType.equals("a")) {
            if (!AdsConstantClass.appLovinInitialized) {
                Log.d(LOG_TAG, "Interstitial : a : Not Initialized");
                maxInterstitial = null;
            } else if (!maxLoading && maxInterstitial == null) {
                maxLoading = true;
                maxInterstitial = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity);
                maxInterstitial.loadAd();
                Log.d(LOG_TAG, "Interstitial : a : Max loding");
                maxInterstitial.setListener(new MaxInterstitialListener(activity));
            } else {
                Log.d(LOG_TAG, "Interstitial : a : already Max loding");
            }
        } else if (adType.equals("u")) {
            if (!AdsConstantClass.unityInitialized) {
                Log.d(LOG_TAG, "Interstitial : u : Not Initialized");
            } else if (!unityLoading) {
                unityShowListener = new UnityShowListener(activity);
                UnityLoadListener unityListener = new UnityLoadListener(activity);
                unityLoading = true;
                UnityAds.load("Interstitial_Android", unityListener);
                Log.d(LOG_TAG, "Interstitial : u : Unity loding");
            } else {
                Log.d(LOG_TAG, "Interstitial : u : already Unity loding");
            }
        } else {
            // An unknown type neither loads nor calls advance, so the sequence ends here.
            Log.d(LOG_TAG, "Interstitial : loadPreloadInterstitialBackAds: No Match Sequnce");
        }
    }

    /**
     * Starts a preload sequence: takes the next ad type from
     * {@link AdUnitIdResolver}, sets stage "1" and loads it. Does nothing
     * without a network connection or when preloading is disabled.
     */
    public static void preloadBackAds(Activity activity) {
        Log.d(LOG_TAG, "Interstitial : load Preload Interstitial Back Ads");
        // A missing response model, or a backCycle that is null or 0, turns preloading off
        // entirely.
        if (!AdsConstantClass.isNetworkConnected(activity) || AdsConfig.getAdsResponseModel() == null || AdsConfig.getAdsResponseModel().backCycle == null || AdsConfig.getAdsResponseModel().backCycle == 0) {
            Log.d(LOG_TAG, "Interstitial : loadPreloadInterstitialBackAds: Ads Not Found");
            return;
        }
        // Each preload uses the resolver's next type, so consecutive preloads can target different
        // networks.
        adType = AdUnitIdResolver.resolveInterstitialId();
        Log.d(LOG_TAG, "Interstitial Preload : " + adType);
        // Resetting to "1" gives every new sequence its full two fallbacks.
        stage = "1";
        loadInterstitial(activity);
    }

    /**
     * Loads a Facebook interstitial. The listener callbacks handle:
     * loaded → sets loading false;
     * error → clears state and calls advance() to try the fallback;
     * dismissed → notifies callbacks and starts a new preload via preloadBackAds();
     * clicked/displayed/impression → logged only.
     */
    public static void loadFacebook(final Activity activity, String placementId) {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public final void onAdLoaded(Ad ad) {
                facebookLoading = false;
                Log.d(LOG_TAG, "Interstitial : " + adType + " : ad is loaded and ready to be displayed!");
            }

            @Override
            public final void onLoggingImpression(Ad ad) {
                Log.d(LOG_TAG, "Interstitial : " + adType + " : ad impression logged!");
            }

            @Override
            public final void onInterstitialDisplayed(Ad ad) {
                Log.d(LOG_TAG, "Interstitial : " + adType + " : ad displayed");
            }

            @Override
            public final void onInterstitialDismissed(Ad ad) {
                // Clearing the ad first lets the preload below pass the Facebook guard. callbacks
                // must be non-null by the time an ad is dismissed.
                facebookInterstitial = null;
                callbacks.onAdClosed();
                preloadBackAds(activity);
                Log.d(LOG_TAG, "Interstitial : " + adType + " : ad dismissed");
            }

            @Override
            public final void onError(Ad ad, AdError adError) {
                facebookInterstitial = null;
                // Both are cleared before advance, so a fallback type of "f" or "fs" can load
                // again at once.
                facebookLoading = false;
                Log.d(LOG_TAG, "Interstitial : " + adType + " : ad failed to load : " + adError.getErrorMessage());
                advance(activity);
            }

            @Override
            public final void onAdClicked(Ad ad) {
                Log.d(LOG_TAG, "Interstitial : " + adType + " : ad clicked!");
            }
        };
        if (!facebookLoading && facebookInterstitial == null) {
            facebookLoading = true;
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            // The ad is stored before loading, so the guard blocks a second Facebook load even
            // before any callback arrives.
            facebookInterstitial = interstitialAd;
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            Log.d(LOG_TAG, "Interstitial : " + adType + " : facebook loding");
            return;
        }
        Log.d(LOG_TAG, "Interstitial : " + adType + " : already facebook loding");
    }
}
