/*
 * Runs one interstitial request across several ad networks. It picks the network from the short
 * code in instanceName and moves to further codes when a load fails. loadInstance either starts a
 * load or shows an ad that is already cached. The per-network listener classes report back by
 * clearing their loading flag, then calling showInstance on success or cycleSequence on failure.
 * showInstance displays whatever the current name has ready. All fields are static and shared with
 * those listeners, so every path reads and writes the same stage, name, caches and flags. The
 * caller learns the final result only through stateHandler's onAdFailed or onAdClosed.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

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
import com.unity3d.ads.UnityAdsShowOptions;

import app.ads2.AdsFailCache;
import callback.AdCallbacks;
import adunit.AdUnitIdResolver;

public final class InterstitialManager {
    /**
     * Must be set before any load or show. Every failure or close path calls it without a null
     * check.
     */
    public static AdCallbacks stateHandler;
    /**
     * Fallback position used by cycleSequence. "1" allows two more attempts and "2" allows one
     * more. Any other value, including the initial "0", reports failure at once.
     */
    public static String stage = "0";
    /**
     * Network code for the current attempt: "g", any name containing "gs", "f", "fs", "a" or "u".
     * cycleSequence replaces it with names taken from AdsFailCache.
     */
    public static String instanceName = "0";
    /**
     * Each network keeps a cache plus a loading flag. loadInstance starts a load only when nothing
     * is cached and no load is pending. It shows the ad when something is cached and idle, and
     * only logs while a load is pending.
     */
    public static MaxInterstitialAd maxAd;
    public static boolean maxLoading;
    public static InterstitialAd googleInterstitialAd;
    public static boolean googleLoading;
    public static AdManagerInterstitialAd googleAdManagerAd;
    public static boolean googleAdManagerLoading;
    /**
     * Unity keeps no ad object here. unityLoaded marks a placement that finished loading, and
     * unityLoading marks a load still in flight.
     */
    public static boolean unityLoading, unityLoaded;
    /**
     * Shared by "f" and "fs", so an ad loaded under either name is shown under both.
     */
    public static com.facebook.ads.InterstitialAd facebookAd;
    public static boolean facebookLoading;
    /**
     * Created on each Unity load and passed to UnityAds.show. showInstance will not show Unity
     * without it.
     */
    public static UnityInterstitialShowListener unityShowListener;

    // Switches to the next network in the fallback sequence after a load failure.
    public static void cycleSequence(Activity act) {
        // Example: starting at "1", the first failure loads the fallback name with stage "2". A
        // second failure loads the recheck name with "0". A third failure reports onAdFailed.
        if (stage.equals("1")) {
            stage = "2";
            // AdsFailCache maps the failed name to the next network's name, and loadInstance
            // dispatches on the new value.
            instanceName = AdsFailCache.getInterstitialFailData(instanceName);
            loadInstance(act);
        } else if (stage.equals("2")) {
            if (stage.equals("2")) {
                stage = "0";
                instanceName = AdsFailCache.getInterstitialRecheckFailData(instanceName);
                loadInstance(act);
            } else {
                stateHandler.onAdFailed();
            }
        } else {
            stateHandler.onAdFailed();
        }
    }

    /**
     * Dispatches on instanceName. When the network's SDK is initialized, the cache and
     * loading-flag check decides between a new load, an immediate show, or waiting for the pending
     * listener. When the SDK is not initialized, or the name is unknown, it reports onAdFailed
     * directly and does not try the fallback sequence.
     */
    public static void loadInstance(Activity act) {
        Log.d("e", "Interstitial Instance : " + instanceName);
        if (instanceName.equals("g")) {
            if (!AdsConstantClass.googleInitialized) {
                Log.d("e", "Interstitial : g : Not Initialized");
                googleInterstitialAd = null;
                stateHandler.onAdFailed();
            } else {
                // Built on every call but used only when a new load starts. The load callback
                // attaches it to the ad it receives.
                GoogleInterstitialCallback callback = new GoogleInterstitialCallback();
                if (!googleLoading && googleInterstitialAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    googleLoading = true;
                    String adUnitId = "ca-app-pub-3940256099942544/1033173712";
                    InterstitialAd.load(act, adUnitId, adRequest, new GoogleInterstitialLoadCallback(callback, act));
                    Log.d("e", "Interstitial : g : Google loding");
                } else if (!googleLoading && googleInterstitialAd != null) {
                    showInstance(act);
                } else {
                    Log.d("e", "Interstitial : g : already Google loding");
                }
            }
        } else if (instanceName.contains("gs")) {
            // Any name containing "gs" takes this branch. AdUnitIdResolver maps that full name to
            // the ad unit id.
            String adUnitId = AdUnitIdResolver.getAdUnitId(instanceName);
            if (!AdsConstantClass.googleInitialized) {
                Log.d("e", "Interstitial : " + instanceName + " : Not Initialized");
                googleAdManagerAd = null;
                stateHandler.onAdFailed();
            } else {
                GoogleAdManagerCallback callback = new GoogleAdManagerCallback();
                if (!googleAdManagerLoading && googleAdManagerAd == null) {
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    googleAdManagerLoading = true;
                    AdManagerInterstitialAd.load(act, adUnitId, adRequest,
                            new GoogleAdManagerLoadCallback(callback, act));
                    Log.d("e", "Interstitial : " + instanceName + " : Google Server loding");
                } else if (!googleAdManagerLoading && googleAdManagerAd != null) {
                    showInstance(act);
                } else {
                    Log.d("e", "Interstitial : " + instanceName + " : already Google Server loding");
                }
            }
        } else if (instanceName.equals("f")) {
            String placementId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            loadFacebook(act, placementId);
        } else if (instanceName.equals("fs")) {
            // Same path as "f", but the placement comes from AdsConstantClass. Both names share
            // facebookAd and facebookLoading.
            loadFacebook(act, AdsConstantClass.facebookInterstitialPlacement);
        } else if (instanceName.equals("a")) {
            if (!AdsConstantClass.appLovinInitialized) {
                Log.d("e", "Interstitial : a : Not Initialized");
                maxAd = null;
                stateHandler.onAdFailed();
            } else {
                if (!maxLoading && maxAd == null) {
                    maxLoading = true;
                    String unitId = "YOUR_MAX_AD_UNIT_ID";
                    // maxAd is non-null during the load, so maxLoading alone marks a pending MAX
                    // load in the checks above.
                    maxAd = new MaxInterstitialAd(unitId, act);
                    maxAd.loadAd();
                    Log.d("e", "Interstitial : a : Max loding");
                    maxAd.setListener(new AppLovinInterstitialListener(act));
                } else if (!maxLoading && maxAd != null) {
                    showInstance(act);
                } else {
                    Log.d("e", "Interstitial : a : already Max loding");
                }
            }
        } else  if (instanceName.equals("u")) {
            if (!AdsConstantClass.unityInitialized) {
                Log.d("e", "Interstitial : u : Not Initialized");
                stateHandler.onAdFailed();
            } else {
                if (!unityLoading && !unityLoaded) {
                    // The show listener is kept for showInstance. The load listener needs only the
                    // Activity, to show or to cycle.
                    unityShowListener = new UnityInterstitialShowListener ();
                    UnityInterstitialLoadListener unityLoadListener = new UnityInterstitialLoadListener(act);
                    unityLoading = true;
                    UnityAds.load("Interstitial_Android",unityLoadListener);
                    Log.d("e", "Interstitial : u : Unity loding");
                } else if (!unityLoading && unityLoaded) {
                    showInstance(act);
                } else {
                    Log.d("e", "Interstitial : u : already Unity loding");
                }
            }
        } else {
            // An unknown name skips cycleSequence, so no fallback network is tried.
            stateHandler.onAdFailed();
            Log.d("e", "Interstitial : loadInstanceInterstitialAds: No Match Sequnce");
        }
    }

    /**
     * Used by both "f" and "fs". It builds a listener that routes results the same way as the
     * other networks: a load calls showInstance, an error calls cycleSequence, and a dismissal
     * calls onAdClosed. It then applies the usual cache and loading-flag check. That check ignores
     * placementId, so a cached ad from either name is shown.
     */
    public static void loadFacebook(Activity act, String placementId) {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("e", "Interstitial : " + instanceName + " : ad displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookAd = null;
                stateHandler.onAdClosed();
                Log.d("e", "Interstitial : " + instanceName + " : ad dismissed");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Clearing both the cache and the flag before cycling lets a fallback to "f" or
                // "fs" start a fresh load.
                facebookAd = null;
                facebookLoading = false;
                Log.d("e", "Interstitial : " + instanceName + " : ad failed to load : " + adError.getErrorMessage());
                cycleSequence(act);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // facebookAd stays set. showInstance also checks isAdLoaded before calling show.
                facebookLoading = false;
                Log.d("e", "Interstitial : " + instanceName + " : ad is loaded and ready to be displayed!");
                showInstance(act);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("e", "Interstitial : " + instanceName + " : ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("e", "Interstitial : " + instanceName + " : ad impression logged!");
            }
        };

        if (!facebookLoading && facebookAd == null) {
            facebookLoading = true;
            facebookAd = new com.facebook.ads.InterstitialAd(act, placementId);
            facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            Log.d("e", "Interstitial : " + instanceName + " : facebook loding");
        } else if (!facebookLoading && facebookAd != null) {
            showInstance(act);
        } else {
            Log.d("e", "Interstitial : " + instanceName + " : already facebook loding");
        }
    }

    /**
     * Shows whatever is cached for the current instanceName. If that network has nothing ready, it
     * falls through to onAdFailed.
     */
    public static void showInstance(Activity act) {
        // Ads are only shown while the app process is at least STARTED.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            // A running ads timer is stopped before any show attempt, whether or not an ad turns
            // out to be ready.
            if (!AdsConstantClass.timerFinished)
                AdsConstantClass.stopAdsTimer();
            // Each block returns right after a show call, and the result then arrives through that
            // network's show or full-screen listener. A matching name with nothing ready falls
            // through to onAdFailed below.
            if (instanceName.equals("g")) {
                if (googleInterstitialAd != null) {
                    googleInterstitialAd.show(act);
                    return;
                }
            }
            if (instanceName.contains("gs")) {
                if (googleAdManagerAd != null) {
                    googleAdManagerAd.show(act);
                    return;
                }
            }
            if (instanceName.equals("f")) {
                if (facebookAd != null && facebookAd.isAdLoaded()) {
                    facebookAd.show();
                    return;
                }
            }
            if (instanceName.equals("fs")) {
                if (facebookAd != null && facebookAd.isAdLoaded()) {
                    facebookAd.show();
                    return;
                }
            }
            if (instanceName.equals("a")) {
                if (maxAd != null && maxAd.isReady()) {
                    maxAd.showAd();
                    return;
                }
            }
            if (instanceName.equals("u")) {
                // Both the loaded flag and the listener created in loadInstance are required.
                if (unityLoaded && unityShowListener != null) {
                    UnityAds.show(act, "Interstitial_Android", new UnityAdsShowOptions(), unityShowListener);
                    return;
                }
            }
            stateHandler.onAdFailed();
            Log.d("e", "Interstitial : showInstanceInterstitialAds: No Match Sequnce");
        } else {
            // Below STARTED, failure is reported but the cache is kept, so a later loadInstance
            // for the same name can show the cached ad.
            stateHandler.onAdFailed();
            Log.d("e", "Interstitial : showInstanceInterstitialAds: Activity on pause state");
        }
    }
}
