/*
 * Loads and shows one full-screen interstitial from the ad network chosen by instanceKey, keeping
 * each network's ad and loading flag in static fields that the listener classes of this package
 * read and reset. A request runs loadInstance, which starts a network load, shows an ad already
 * held, or reports failure. The network's load listener then calls showInstance on success or
 * advanceSequence on failure, and advanceSequence swaps instanceKey for a fallback and loads
 * again. callbacks is read without a null check, so it must be set before any load.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import adunit.AdUnitIdResolver;
import app.ads2.AdsFailCache;
import callback.AdCallbacks;

@SuppressWarnings("ALL")
public final class InterstitialManager {
    private static final String logTag = "e";

    /**
     * phase drives the fallback steps of advanceSequence ("1", then "2", then "0"); instanceKey
     * picks the network in loadInstance and showInstance and is rewritten on each fallback step.
     */
    public static String phase = "0", instanceKey = "0";
    public static AdCallbacks callbacks;
    // Google
    public static InterstitialAd googleInterstitial = null;
    /**
     * Each network has a slot and a loading flag: the flag blocks a second concurrent load, and a
     * non-null slot with the flag clear sends loadInstance straight to showInstance.
     */
    public static boolean googleLoading = false;
    // Google Server
    public static AdManagerInterstitialAd adManagerInterstitial = null;
    public static boolean adManagerLoading = false;
    // Facebook
    public static com.facebook.ads.InterstitialAd facebookInterstitial = null;
    public static boolean facebookLoading = false;
    // Max
    public static MaxInterstitialAd maxInterstitial = null;
    public static boolean maxLoading = false;
    // Unity
    public static UnityShowListener unityShowListener;
    /**
     * Unity keeps no ad object here; unityReady marks a loaded ad, set by UnityLoadListener and
     * cleared by UnityShowListener.
     */
    public static boolean unityReady = false, unityLoading = false;

    /**
     * Moves one step along the fallback chain after a failed load. Example: phase "1" with key "g"
     * fails, so phase becomes "2" and the key becomes AdsFailCache's fail entry for "g"; if that
     * load fails, phase becomes "0" and the recheck entry is loaded; a third failure, now at phase
     * "0", reports onAdFailed. A request that starts at phase "0" gets no fallback.
     */
    public static void advanceSequence(Activity activity) {
        if (phase.equals("1")) {
            phase = "2";
            instanceKey = AdsFailCache.getInterstitialFailData(instanceKey);
            loadInstance(activity);
        } else if (phase.equals("2")) {
            if (phase.equals("2")) {
                phase = "0";
                instanceKey = AdsFailCache.getInterstitialRecheckFailData(instanceKey);
                loadInstance(activity);
            } else callbacks.onAdFailed();
        } else callbacks.onAdFailed();
    }

    /**
     * Dispatches on instanceKey. Exact "g" is tested before contains("gs"), so keys like "gs" or
     * "gs2" reach the ad-manager branch while "g" never does. A network whose SDK is not
     * initialized reports onAdFailed with no fallback; otherwise slot and flag choose between
     * starting a load, showing the held ad, or only logging while a load is pending, in which case
     * no callback fires until that load's listener runs. Unmatched keys report onAdFailed.
     */
    public static void loadInstance(Activity activity) {
        Log.d(logTag, "Interstitial Instance : " + instanceKey);
        if (instanceKey.equals("g")) {
            if (!AdsConstantClass.googleInitialized) {
                Log.d(logTag, "Interstitial : g : Not Initialized");
                googleInterstitial = null;
                callbacks.onAdFailed();
                return;
            }
            GoogleFullScreenCallback callback = new GoogleFullScreenCallback();
            if (!googleLoading && googleInterstitial == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // Set before load so a second call while the request is pending takes the
                // already-loading branch.
                googleLoading = true;
                InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", adRequest, new GoogleInterstitialLoadCallback(callback, activity));
                Log.d(logTag, "Interstitial : g : Google loding");
            } else if (!googleLoading && googleInterstitial != null) showInstance(activity);
            else Log.d(logTag, "Interstitial : g : already Google loding");
        } else if (instanceKey.contains("gs")) {
            // The ad unit id comes from AdUnitIdResolver for the full key, unlike the fixed string
            // used in the "g" branch.
            String adUnitId = AdUnitIdResolver.getAdUnitId(instanceKey);
            if (!AdsConstantClass.googleInitialized) {
                Log.d(logTag, "Interstitial : " + instanceKey + " : Not Initialized");
                adManagerInterstitial = null;
                callbacks.onAdFailed();
                return;
            }
            AdManagerFullScreenCallback callback = new AdManagerFullScreenCallback();
            if (!adManagerLoading && adManagerInterstitial == null) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adManagerLoading = true;
                AdManagerInterstitialAd.load(activity, adUnitId, adRequest, new AdManagerLoadCallback(callback, activity));
                Log.d(logTag, "Interstitial : " + instanceKey + " : Google Server loding");
            } else if (!adManagerLoading && adManagerInterstitial != null) showInstance(activity);
            else Log.d(logTag, "Interstitial : " + instanceKey + " : already Google Server loding");
        } else if (instanceKey.equals("f")) {
            // "f" and "fs" share facebookInterstitial, so an ad loaded under one key is shown, not
            // reloaded, when the other key is requested while it is held.
            loadFacebook(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (instanceKey.equals("fs")) {
            loadFacebook(activity, AdsConstantClass.facebookInterstitialPlacement);
        } else if (instanceKey.equals("a")) {
            if (!AdsConstantClass.appLovinInitialized) {
                Log.d(logTag, "Interstitial : a : Not Initialized");
                maxInterstitial = null;
                callbacks.onAdFailed();
                return;
            }
            if (!maxLoading && maxInterstitial == null) {
                maxLoading = true;
                // The slot is filled as soon as loading starts, so showInstance checks isReady
                // rather than null alone.
                maxInterstitial = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", activity);
                maxInterstitial.loadAd();
                Log.d(logTag, "Interstitial : a : Max loding");
                maxInterstitial.setListener(new MaxInterstitialListener(activity));
            } else if (!maxLoading && maxInterstitial != null) showInstance(activity);
            else Log.d(logTag, "Interstitial : a : already Max loding");
        } else if (instanceKey.equals("u")) {
            if (!AdsConstantClass.unityInitialized) {
                Log.d(logTag, "Interstitial : u : Not Initialized");
                callbacks.onAdFailed();
                return;
            }
            if (!unityLoading && !unityReady) {
                // A new show listener is stored per load; showInstance shows nothing for "u" until
                // both it and unityReady are set.
                unityShowListener = new UnityShowListener();
                UnityLoadListener loadListener = new UnityLoadListener(activity);
                unityLoading = true;
                UnityAds.load("Interstitial_Android", loadListener);
                Log.d(logTag, "Interstitial : u : Unity loding");
            } else if (!unityLoading && unityReady) showInstance(activity);
            else Log.d(logTag, "Interstitial : u : already Unity loding");
        } else {
            callbacks.onAdFailed();
            Log.d(logTag, "Interstitial : loadInstanceInterstitialAds: No Match Sequnce");
        }
    }

    /**
     * Serves both the "f" and "fs" keys, which differ only in placement id. The listener is
     * rebuilt on each call but attached only when a new load starts; it shows the ad as soon as it
     * loads and sends errors into advanceSequence.
     */
    public static void loadFacebook(Activity activity, String placementId) {
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                Log.d(logTag, "Interstitial : " + instanceKey + " : ad displayed");
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                facebookInterstitial = null;
                callbacks.onAdClosed();
                Log.d(logTag, "Interstitial : " + instanceKey + " : ad dismissed");
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                facebookInterstitial = null;
                facebookLoading = false;
                Log.d(logTag, "Interstitial : " + instanceKey + " : ad failed to load : " + adError.getErrorMessage());
                // Slot and flag are cleared first so a fallback to the other Facebook key can
                // start a new load.
                advanceSequence(activity);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                facebookLoading = false;
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial : " + instanceKey + " : ad is loaded and ready to be displayed!");
                showInstance(activity);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Interstitial ad clicked callback
                Log.d(logTag, "Interstitial : " + instanceKey + " : ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Interstitial ad impression logged callback
                Log.d(logTag, "Interstitial : " + instanceKey + " : ad impression logged!");
            }
        };
        if (!facebookLoading && facebookInterstitial == null) {
            facebookLoading = true;
            // Assigned before loadAd, so the slot is non-null while loading; showInstance
            // therefore also requires isAdLoaded.
            facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, placementId);
            com.facebook.ads.InterstitialAd interstitialAd = facebookInterstitial;
            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
            interstitialAd.loadAd(loadAdConfig);
            Log.d(logTag, "Interstitial : " + instanceKey + " : facebook loding");
        } else if (!facebookLoading && facebookInterstitial != null) showInstance(activity);
        else Log.d(logTag, "Interstitial : " + instanceKey + " : already facebook loding");
    }

    /**
     * Shows the held ad for instanceKey only while the app process is at least STARTED, that is in
     * the foreground; otherwise it reports onAdFailed. Each matching branch returns after show,
     * leaving the slot for that network's dismissal listener to clear; a matching key whose ad is
     * not ready falls through to onAdFailed like an unknown key.
     */
    public static void showInstance(Activity activity) {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The ads timer is stopped before any network is checked, so it stops even when no ad
            // ends up shown.
            if (!AdsConstantClass.timerFinished) AdsConstantClass.stopAdsTimer();
            if (instanceKey.equals("g")) {
                if (googleInterstitial != null) {
                    googleInterstitial.show(activity);
                    return;
                }
            }
            if (instanceKey.contains("gs")) {
                if (adManagerInterstitial != null) {
                    adManagerInterstitial.show(activity);
                    return;
                }
            }
            if (instanceKey.equals("f")) {
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    return;
                }
            }
            if (instanceKey.equals("fs")) {
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    return;
                }
            }
            if (instanceKey.equals("a")) {
                if (maxInterstitial != null && maxInterstitial.isReady()) {
                    maxInterstitial.showAd();
                    return;
                }
            }
            if (instanceKey.equals("u")) {
                if (unityReady && unityShowListener != null) {
                    UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
                    UnityAds.show(activity, "Interstitial_Android", showOptions, unityShowListener);
                    return;
                }
            }
            callbacks.onAdFailed();
            Log.d(logTag, "Interstitial : showInstanceInterstitialAds: No Match Sequnce");
        } else {
            callbacks.onAdFailed();
            Log.d(logTag, "Interstitial : showInstanceInterstitialAds: Activity on pause state");
        }
    }
}
