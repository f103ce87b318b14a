/*
 * Loads interstitial ads from several networks, choosing the network by a short code in the shared
 * static adType. loadExtraPreload uses a call counter to decide whether to start a preload,
 * resolves the first code and sets preloadStep to "1". loadInterstitial then starts that network's
 * load. Listener classes write back into the static flags and ad references. On a failed load they
 * call advancePreload, which swaps in a fallback code and loads again; on dismissal they notify
 * callbacks and call loadExtraPreload for the next ad.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;

import adunit.AdUnitIdResolver;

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

import callback.AdCallbacks;

public final class InterstitialAdManager {

    /**
     * Network code for the current attempt; loadInterstitial handles "g", any code containing
     * "gs", "f", "fs", "a" and "u", and log lines read it at callback time.
     */
    public static String adType = "0";
    /**
     * Fallback position: "1" for a fresh preload, "2" after the first fallback, "0" when none is
     * left.
     */
    public static String preloadStep = "0";

    /**
     * While one of these references is non-null, loadInterstitial skips a new load for that
     * network.
     */
    public static InterstitialAd googleInterstitial;
    public static AdManagerInterstitialAd googleServerInterstitial;
    public static MaxInterstitialAd maxInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static ReloadUnityShowListener unityShowListener;
    /**
     * Listeners call this without a null check, so it must be set before any ad closes or fails to
     * display.
     */
    public static AdCallbacks callbacks;

    public static boolean maxLoading = false;
    public static boolean facebookLoading = false;
    public static boolean unityReady = false;
    public static boolean unityLoading = false;
    public static boolean googleLoading = false;
    public static boolean googleServerLoading = false;

    // After a failed load, retries with the fallback ad type (first the fail data, then the recheck data).
    public static void advancePreload(Activity activity) {
        // Example: a chain starts at step "1". Its first failure sets "2" and loads the fail-data
        // code. A second failure sets "0" and loads the recheck code. A third failure matches
        // neither branch and ends the chain. The step changes before loadInterstitial, so any
        // failure reported back here sees the new step.
        if (preloadStep.equals("1")) {
            preloadStep = "2";
            adType = AdsFailCache.getInterstitialFailData(adType);
            loadInterstitial(activity);
            return;
        }
        if (preloadStep.equals("2")) {
            if (preloadStep.equals("2")) {
                preloadStep = "0";
                adType = AdsFailCache.getInterstitialRecheckFailData(adType);
                loadInterstitial(activity);
                return;
            }
        }

    }

    /**
     * Each branch returns early if the SDK is not initialized, a load is running or an ad is held;
     * otherwise it marks the network busy and issues the request, whose result arrives in the
     * matching listener.
     */
    public static void loadInterstitial(Activity activity) {
        if (adType.equals("g")) {
            if (!AdsConstantClass.googleInitialized) {
                Log.d("m", "Interstitial : g : Not Initialized");
                googleInterstitial = null;
                return;
            }
            ReloadFullScreenCallback fullScreenContentCallback = new ReloadFullScreenCallback(activity);
            if (googleLoading || googleInterstitial != null) {
                Log.d("m", "Interstitial : g : already Google loding");
                return;
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                googleLoading = true;
                InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", adRequest, new ReloadInterstitialLoadCallback(fullScreenContentCallback, activity));
            }
            Log.d("m", "Interstitial : g : Google loding");
            return;
        }
        // Tested after the exact "g" match, so every other code containing "gs" lands here; the ad
        // unit id is resolved from that exact code.
        if (adType.contains("gs")) {
            String id = AdUnitIdResolver.getAdUnitId(adType);
            if (!AdsConstantClass.googleInitialized) {
                Log.d("m", "Interstitial : " + adType + " : Not Initialized");
                googleServerInterstitial = null;
                return;
            }
            ReloadManagerFullScreenCallback fullScreenContentCallback = new ReloadManagerFullScreenCallback(activity);
            if (googleServerLoading || googleServerInterstitial != null) {
                Log.d("m", "Interstitial : " + adType + " : already Google Server loding");
                return;
            } else {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                googleServerLoading = true;
                AdManagerInterstitialAd.load(activity, id, adRequest, new ReloadManagerLoadCallback(fullScreenContentCallback, activity));
            }
            Log.d("m", "Interstitial : " + adType + " : Google Server loding");
            return;
        }
        // "f" and "fs" differ only in placement id; "fs" reads it from AdsConstantClass.
        if (adType.equals("f")) {
            String placementId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            loadFacebook(activity, placementId);
            return;
        }

        if (adType.equals("fs")) {
            loadFacebook(activity, AdsConstantClass.facebookInterstitialPlacement);
            return;
        }

        if (adType.equals("a")) {
            if (!AdsConstantClass.appLovinInitialized) {
                Log.d("m", "Interstitial : a : Not Initialized");
                maxInterstitial = null;
                return;
            }
            if (maxLoading || maxInterstitial != null) {
                Log.d("m", "Interstitial : a : already Max loding");
                return;
            }
            // The ad is stored before loading, so the non-null reference also blocks a second load
            // until the listener clears it.
            maxLoading = true;
            maxInterstitial = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", activity);
            maxInterstitial.loadAd();
            Log.d("m", "Interstitial : a : Max loding");
            maxInterstitial.setListener(new ReloadMaxInterstitialListener(activity));
            return;
        }

        if (adType.equals("u")) {
            if (!AdsConstantClass.unityInitialized) {
                Log.d("m", "Interstitial : u : Not Initialized");
                return;
            }
            if (unityLoading) {
                Log.d("m", "Interstitial : u : already Unity loding");
                return;
            }
            // Only unityLoading guards Unity, not unityReady; the show listener is kept in a
            // static field, while the load listener lives only for this request.
            unityShowListener = new ReloadUnityShowListener(activity);
            ReloadUnityLoadListener unityLoadListener = new ReloadUnityLoadListener(activity);
            unityLoading = true;
            UnityAds.load("Interstitial_Android", unityLoadListener);
            Log.d("m", "Interstitial : u : Unity loding");
            return;
        }

        // An unmatched code only logs and no listener runs, so a preload chain stops here.
        Log.d("m", "Interstitial : checkExtraloadPreloadInterstitialAdsType: No Match Sequnce");
    }

    /**
     * Starts a chain only with a network connection, a config model and a non-null, non-zero
     * preloadInterval; otherwise it logs and loads nothing.
     */
    public static void loadExtraPreload(Activity activity) {
        Log.d("m", "Interstitial : load Extra Preload Interstitial Ads");
        if (AdsConstantClass.isNetworkConnected(activity) && AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().preloadInterval != null) {
            if (AdsConfig.getAdsResponseModel().preloadInterval.intValue() != 0) {
                // Preloads only on every n-th call, n being the configured interval.
                AdUnitIdResolver.preloadCounter++;
                // With an interval of 3 the counter goes 1, 2, then 3, which resets to 0 and
                // preloads, so every third call loads; an interval of 1 loads on each call.
                if (AdUnitIdResolver.preloadCounter >= AdsConfig.getAdsResponseModel().preloadInterval.intValue()) {
                    AdUnitIdResolver.preloadCounter = 0;
                }
                if (AdUnitIdResolver.preloadCounter == 0) {
                    adType = AdUnitIdResolver.resolveInterstitialId();
                    Log.d("m", "Interstitial Preload : " + adType);
                    preloadStep = "1";
                    loadInterstitial(activity);
                    return;
                }
            }
        }

        Log.d("m", "Interstitial : loadExtraPreloadInterstitialAds: Ads Not Found");
    }

    public static void loadFacebook(Activity activity, String placementId) {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            public final void onError(Ad ad, AdError adError) {
                facebookInterstitial = null;
                facebookLoading = false;
                Log.d("m", "Interstitial : " + adType + " : ad failed to load : " + adError.getErrorMessage());
                advancePreload(activity);
            }

            // Only the flag is cleared; the kept reference blocks further Facebook loads until
            // dismissal.
            public final void onAdLoaded(Ad ad) {
                facebookLoading = false;
                Log.d("m", "Interstitial : " + adType + " : ad is loaded and ready to be displayed!");
            }

            public final void onAdClicked(Ad ad) {
                Log.d("m", "Interstitial : " + adType + " : ad clicked!");
            }

            public final void onLoggingImpression(Ad ad) {
                Log.d("m", "Interstitial : " + adType + " : ad impression logged!");
            }

            public final void onInterstitialDisplayed(Ad ad) {
                Log.d("m", "Interstitial : " + adType + " : ad displayed");
            }

            // The reference is cleared before loadExtraPreload, or the guard below would skip a
            // new Facebook load.
            public final void onInterstitialDismissed(Ad ad) {
                facebookInterstitial = null;
                callbacks.onAdClosed();
                loadExtraPreload(activity);
                Log.d("m", "Interstitial : " + adType + " : ad dismissed");
            }
        };
        if (facebookLoading || facebookInterstitial != null) {
            Log.d("m", "Interstitial : " + adType + " : already facebook loding");
            return;
        }
        // Flag and reference are both set before loadAd, so a second call made before any callback
        // returns at the guard.
        facebookLoading = true;
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, placementId);
        com.facebook.ads.InterstitialAd interstitialAd = facebookInterstitial;
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        interstitialAd.loadAd(loadAdConfig);
        Log.d("m", "Interstitial : " + adType + " : facebook loding");
    }
}
