/*
 * Holds static interstitial state shared by several ad networks and their listener classes, and
 * chooses which network to load. preloadAds uses a counter and the configured interval to decide
 * whether a call starts a cycle; if so, it resolves a network code, sets stage "1" and calls
 * loadInterstitial. loadInterstitial dispatches on that code and starts a load only when the
 * network's loading flag is false and no ad is held. Load failures call advanceSequence, which
 * tries a fail-data network and then a recheck network. Dismissal or show failure clears the held
 * ad and calls preloadAds again.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;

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

public final class InterstitialAds {

    /**
     * Listeners call this without a null check when an ad closes or fails to show, so it must be
     * set before any ad is shown.
     */
    public static AdCallbacks callback;
    /**
     * Held ads: loadInterstitial starts a load for a network only while its field is null. maxAd
     * and facebookAd are assigned as soon as a load starts.
     */
    public static MaxInterstitialAd maxAd;
    public static InterstitialAd googleAd;
    public static AdManagerInterstitialAd adManagerAd;
    public static com.facebook.ads.InterstitialAd facebookAd;

    /**
     * Each flag is set just before an asynchronous load and reset by a listener on success or
     * failure. While it is true, repeat calls only log.
     */
    public static boolean googleLoading, adManagerLoading, facebookLoading;
    /**
     * unityReady is set by the load listener and cleared after a show; loadInterstitial checks
     * only unityLoading.
     */
    public static boolean unityLoading, unityReady;
    public static boolean maxLoading;

    /**
     * Replaced on each Unity load, while the load listener stays local to loadInterstitial.
     */
    public static FallbackUnityShowListener unityShowListener;

    // Controls the sequence:
    // preloadAds() -> stage=1, network=next
    // failure → advanceSequence() advances only allowed transitions
    public static String stage = "0";      // "0", "1" or "2"
    /**
     * Supported codes are "g", any code containing "gs", "f", "fs", "a" and "u"; anything else is
     * only logged.
     */
    public static String network = "0";    // current network string

    /**
     * Example: preloadAds picks X with stage "1". If X fails, stage becomes "2" and network
     * becomes X's fail-data network. If that fails, stage becomes "0" and the recheck network is
     * tried. A third failure finds stage "0" and does nothing, so a cycle tries at most three
     * networks.
     */
    public static void advanceSequence(final Activity activity) {
        if (stage.equals("1")) {
            // preload network failed -> try its fail-data network
            stage = "2";
            network = AdsFailCache.getInterstitialFailData(network);
            loadInterstitial(activity);
        } else if (stage.equals("2")) {
            // fail-data network failed -> try its recheck network
            if (stage.equals("2")) {
                stage = "0";
                // The recheck lookup uses the fail-data network, since network was already
                // replaced in stage "1".
                network = AdsFailCache.getInterstitialRecheckFailData(network);
                loadInterstitial(activity);
            }
        }
    }

    public static void loadInterstitial(final Activity activity) {
         if (network.equals("g")) {
            // Without initialization no request or listener exists, so nothing calls
            // advanceSequence and the sequence waits for the next preloadAds.
            if (!AdsConstantClass.googleInitialized) {
                Log.d("m", "Interstitial : g : Not Initialized");
                googleAd = null;
            } else {
                // Built even when the guard below skips the load.
                FallbackContentCallback googleContentCallback = new FallbackContentCallback(activity);
                if (!googleLoading && googleAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    String googleTestPlacementId = "ca-app-pub-3940256099942544/1033173712";
                    // Set before the asynchronous call so that a repeat call made while it is in
                    // flight takes the else branch.
                    googleLoading = true;
                    InterstitialAd.load(activity, googleTestPlacementId, adRequest,
                            new FallbackLoadCallback(googleContentCallback, activity));
                    Log.d("m", "Interstitial : g : Google loding");
                } else {
                    Log.d("m", "Interstitial : g : already Google loding");
                }
            }
        } else if (network.contains("gs")) {
             // The exact "g" test runs first, so only other codes containing "gs" get here; the
             // resolver maps that code to its unit id.
             String adUnitId = AdUnitIdResolver.getAdUnitId(network);
             if (!AdsConstantClass.googleInitialized) {
                Log.d("m", "Interstitial : " + network + " : Not Initialized");
                adManagerAd = null;
            } else {
                FallbackAdManagerContentCallback adManagerContentCallback = new FallbackAdManagerContentCallback(activity);
                if (!adManagerLoading && adManagerAd == null) {
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    adManagerLoading = true;
                    AdManagerInterstitialAd.load(activity, adUnitId, adManagerAdRequest,
                            new FallbackAdManagerLoadCallback(adManagerContentCallback, activity));
                    Log.d("m", "Interstitial : " + network + " : Google Server loding");
                } else {
                    Log.d("m", "Interstitial : " + network + " : already Google Server loding");
                }
            }
        } else if (network.equals("f")) {
            // "f" and "fs" share loadFacebookAd and differ only in placement.
            String interstitialImg16x9Test = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            loadFacebookAd(activity, interstitialImg16x9Test);
        } else if (network.equals("fs")) {
            loadFacebookAd(activity, AdsConstantClass.facebookInterstitialPlacement);
        } else if (network.equals("a")) {
            if (!AdsConstantClass.appLovinInitialized) {
                Log.d("m", "Interstitial : a : Not Initialized");
                maxAd = null;
            } else {
                if (!maxLoading && maxAd == null) {
                    // maxAd is assigned before loading finishes, so it alone blocks another load
                    // until the listener clears it on hide or failure.
                    maxLoading = true;
                    maxAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", activity);
                    maxAd.loadAd();
                    Log.d("m", "Interstitial : a : Max loding");
                    maxAd.setListener(new FallbackMaxInterstitialListener(activity));
                } else {
                    Log.d("m", "Interstitial : a : already Max loding");
                }
            }
        } else if (network.equals("u")) {
            if (!AdsConstantClass.unityInitialized) {
                Log.d("m", "Interstitial : u : Not Initialized");
            } else {
                // Unity holds no ad object, so a new load can start while an earlier one is still
                // ready.
                if (!unityLoading) {
                    unityShowListener = new FallbackUnityShowListener(activity);

                    FallbackUnityLoadListener loadListener = new FallbackUnityLoadListener(activity);
                    unityLoading = true;
                    UnityAds.load("Interstitial_Android", loadListener);
                    Log.d("m", "Interstitial : u : Unity loding");
                } else {
                    Log.d("m", "Interstitial : u : already Unity loding");
                }
            }
        } else {

         Log.d("m", "Interstitial : loadPreloadInterstitialAds: No Match Sequnce");

        }
    }

    public static void preloadAds(Activity activity) {
        Log.d("m", "Interstitial : load Preload Interstitial Ads");
        // A lost connection, a missing model or interval, a zero interval, or a nonzero counter
        // each fall through to the "Ads Not Found" log.
        if (AdsConstantClass.isNetworkConnected(activity)) {
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().interstitialInterval != null) {
                if (AdsConfig.getAdsResponseModel().interstitialInterval != 0) {
                    // The counter wraps to 0 on reaching the interval, and only 0 loads. With
                    // interval 3 starting at 0, calls take it to 1, 2, then 3→0, so every third
                    // call loads; with interval 1, every call loads.
                    AdUnitIdResolver.interstitialCounter = AdUnitIdResolver.interstitialCounter + 1;
                    if (AdUnitIdResolver.interstitialCounter >= AdsConfig.getAdsResponseModel().interstitialInterval) AdUnitIdResolver.interstitialCounter = 0;
                    if (AdUnitIdResolver.interstitialCounter == 0) {
                        network = AdUnitIdResolver.resolveInterstitialId();
                        // Stage "1" lets a failure of this first network move on to its fail-data
                        // network.
                        stage = "1";
                        Log.d("m", "Interstitial Preload : " + network);
                        loadInterstitial(activity);
                        return;
                    }
                }
            }
        }
        Log.d("m", "Interstitial : loadPreloadInterstitialAds: Ads Not Found");
    }

    public static void loadFacebookAd(Activity activity, String placementId) {
        // A new listener is built on every call. It reads the static network field when it fires,
        // so each log shows the code current at that moment.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("m", "Interstitial : " + network + " : ad displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clearing facebookAd lets the guard below accept the load that preloadAds may
                // start.
                facebookAd = null;
                callback.onAdClosed();
                preloadAds(activity);
                Log.d("m", "Interstitial : " + network + " : ad dismissed");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Both guard fields are cleared before advancing, so the next network or a retry
                // can load.
                facebookAd = null;
                facebookLoading = false;
                Log.d("m", "Interstitial : " + network + " : ad failed to load : " + error.getErrorMessage());
                advanceSequence(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                facebookLoading = false;
                Log.d("m", "Interstitial : " + network + " : ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("m", "Interstitial : " + network + " : ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("m", "Interstitial : " + network + " : ad impression logged!");
            }
        };

        // Covers "f" and "fs" alike, since both use the same fields.
        if (!facebookLoading && facebookAd == null) {
            facebookLoading = true;
            facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
            Log.d("m", "Interstitial : " + network + " : facebook loding");
        } else {
            Log.d("m", "Interstitial : " + network + " : already facebook loding");
        }
    }

}
