/*
 * Loads and shows one interstitial at a time from several ad networks, with the network chosen by
 * the instanceKey string. loadInstance dispatches on the key and does one of three things: starts
 * a load, shows an ad already held, or reports failure. Each network keeps its ad (or a ready
 * flag) and a loading flag in the static fields here, and the callback classes in this package
 * update them. Successful loads call showLoadedInterstitial; failed loads call loadNextInstance,
 * which steps loadStage to pick a replacement key. Final results go to listener, which must be
 * assigned first.
 */
package ads.interstitial2;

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

import adunit.AdUnitIdResolver;
import callback.AdCallbacks;
import app.ads2.AdsFailCache;

public final class InterstitialManager {

    /**
     * Receives onAdClosed or onAdFailed. It is called without a null check here and in every
     * callback class, so it must be set before loadInstance.
     */
    public static AdCallbacks listener;

    /**
     * Selects the network: exactly g, any key containing gs, f, fs, a or u. Any other key fails in
     * loadInstance. Retries replace it with keys from AdsFailCache.
     */
    public static String instanceKey = "0";
    /**
     * Retry stage read by loadNextInstance. Stage 1 allows two more attempts and stage 2 allows
     * one; 0 or any other value means the next load failure is reported to the listener.
     */
    public static String loadStage = "0";

    // Ad objects and their corresponding loading flags
    public static InterstitialAd googleInterstitial;
    /**
     * True from the start of a Google load until its callback. Together with googleInterstitial it
     * decides whether loadInstance loads, shows or waits.
     */
    public static boolean googleLoading;

    public static AdManagerInterstitialAd adManagerInterstitial;
    public static boolean adManagerLoading;

    /**
     * Assigned when the Max load starts, so a non-null value alone does not mean the ad is ready.
     * maxLoading and isReady tell the cases apart.
     */
    public static MaxInterstitialAd maxInterstitial;
    public static boolean maxLoading;

    /**
     * Shared by the f and fs keys, so an ad loaded under one key is shown if the other key is
     * active when it is held.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static boolean facebookLoading;

    /**
     * Created anew for each Unity load. showLoadedInterstitial requires it to be non-null before
     * calling UnityAds.show.
     */
    public static UnityShowListener unityShowListener;
    public static boolean unityLoading;
    /**
     * Unity keeps no ad object here, so this flag marks a loaded ad. UnityLoadListener sets it; it
     * is cleared when a show completes or fails.
     */
    public static boolean unityReady;


    /**
     * Called by the load-failure handlers of this manager's networks. Trace starting at stage 1:
     * the first failure sets stage 2 and swaps instanceKey for the fail-data key. The second
     * failure sets stage 0 and uses the recheck key. The third failure reaches the last else and
     * reports onAdFailed.
     */
    public static void loadNextInstance(Activity activity) {

        if (loadStage.equals("1")) {
            loadStage = "2";
            // The replacement key is derived from the key that just failed.
            instanceKey = AdsFailCache.getInterstitialFailData(instanceKey);
            loadInstance(activity);

        } else if (loadStage.equals("2")) {
            if (loadStage.equals("2")) {
                loadStage = "0";
                instanceKey = AdsFailCache.getInterstitialRecheckFailData(instanceKey);
                loadInstance(activity);
            } else {
                listener.onAdFailed();
            }
        } else {
            listener.onAdFailed();
        }
    }

    /**
     *
     *  **** It Load the Instance of ad. ****
     */
    public static void loadInstance(Activity activity) {

        // With the network initialized, every branch follows one pattern. An idle, empty slot
        // starts a load; an idle, filled slot is shown at once; a load already in progress is only
        // logged. This keeps repeated calls during a load from starting a second request.
        Log.d("e", "Interstitial Instance : " + instanceKey);

        if (instanceKey.equals("g")) {
            if (AdsConstantClass.googleInitialized) {

                // A new content callback is built on every call, but it is only used when a load
                // is actually started.
                GoogleInterstitialCallback googleInterstitialCallback = new GoogleInterstitialCallback();

                if (!googleLoading && googleInterstitial == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The flag is set before load, so a second call arriving before the callback
                    // sees a load in progress and only logs.
                    googleLoading = true;
                    InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", adRequest,
                            new GoogleInterstitialLoadCallback(googleInterstitialCallback, activity));
                    Log.d("e", "Interstitial : g : Google loding");
                } else if (!googleLoading && googleInterstitial != null) {
                    showLoadedInterstitial(activity);
                } else {
                    Log.d("e", "Interstitial : g : already Google loding");
                }

            } else {
                // An uninitialized SDK reports failure directly without going through
                // loadNextInstance, so no replacement key is tried.
                Log.d("e", "Interstitial : g : Not Initialized");

                googleInterstitial = null;
                // The slot is emptied, then the failure is reported.
                listener.onAdFailed();
            }

        } else if (instanceKey.contains("gs")) {
            String adUnitId;

            // The ad unit id is looked up with the whole key, not just the gs part.
            adUnitId = AdUnitIdResolver.getAdUnitId(instanceKey);

                if (AdsConstantClass.googleInitialized) {

                    AdManagerContentCallback adManagerContentCallback = new AdManagerContentCallback();


                    // adManagerInterstitial is shared by all gs keys, so an ad loaded under one gs
                    // key is shown if another gs key asks while it is held.
                    if (!adManagerLoading && adManagerInterstitial == null) {

                        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder()
                                .build();

                        adManagerLoading = true;

                        AdManagerInterstitialAd.load(activity, adUnitId, adManagerAdRequest,
                                new AdManagerLoadCallback(adManagerContentCallback, activity));
                        Log.d("e", "Interstitial : " + instanceKey + " : Google Server loding");
                    } else if (!adManagerLoading && adManagerInterstitial != null) {
                        showLoadedInterstitial(activity);
                    } else {
                        Log.d("e", "Interstitial : " + instanceKey + " : already Google Server loding");
                    }

                } else {
                    Log.d("e", "Interstitial : gs : Not Initialized");

                    adManagerInterstitial = null;

                    // The slot is emptied, then the failure is reported.
                    listener.onAdFailed();
                }

            // Facebook IMG Link 16x9 ads
        } else if (instanceKey.equals("f")) {
            loadFacebookInterstitial(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");

        } else if (instanceKey.equals("fs")) {
            // f and fs differ only in placement id. Both use the one facebookInterstitial slot and
            // its loading flag.
            loadFacebookInterstitial(activity, AdsConstantClass.facebookInterstitialPlacement);

            // Max ads
        } else if (instanceKey.equals("a")) {

            if (AdsConstantClass.appLovinInitialized) {


                if (!maxLoading && maxInterstitial == null) {
                    // The flag is set before the ad object is created and loaded, so overlapping
                    // calls fall into the already-loading branch.
                    maxLoading = true;

                    // A new MaxInterstitialAd is built for each load, because both onAdHidden and
                    // a load failure null the slot.
                    maxInterstitial = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", activity);

                    maxInterstitial.loadAd();

                    Log.d("e", "Interstitial : a : Max loding");


                    maxInterstitial.setListener(new MaxInterstitialListener(activity));

                } else if (!maxLoading && maxInterstitial != null) {
                    showLoadedInterstitial(activity);
                } else {
                    Log.d("e", "Interstitial : a : already Max loding");
                }
            } else {
                Log.d("e", "Interstitial : a : Not Initialized");

                maxInterstitial = null;

                // The slot is emptied, then the failure is reported.
                listener.onAdFailed();
            }
            // Unity ads
        } else if (instanceKey.equals("u")) {

            if (AdsConstantClass.unityInitialized) {

                // unityReady takes the place of an ad slot here, and unityShowListener is replaced
                // on each new load.
                if (!unityLoading && !unityReady) {

                    unityShowListener = new UnityShowListener();

                    UnityLoadListener unityLoadListener = new UnityLoadListener(activity);

                    unityLoading = true;

                    UnityAds.load("Interstitial_Android", unityLoadListener);
                    Log.d("e", "Interstitial : u : Unity loding");
                } else if (!unityLoading && unityReady) {
                    showLoadedInterstitial(activity);
                } else {
                    Log.d("e", "Interstitial : u : already Unity loding");
                }
            } else {
                // Unity has no slot to clear, so its flags are left as they are and failure is
                // reported.
                Log.d("e", "Interstitial : u : Not Initialized");
                listener.onAdFailed();
            }

        } else {
            // Keys outside the handled set report failure without trying loadNextInstance.
            listener.onAdFailed();
            Log.d("e", "Interstitial : loadInstanceInterstitialAds: No Match Sequnce");
        }
    }


    /**
     * Shared loader for the f and fs keys. The listener is built on every call but only attached
     * when a new load starts. Its onAdLoaded shows the ad at once, and its onError moves on to
     * loadNextInstance.
     */
    public static void loadFacebookInterstitial(Activity activity, String placementId){

        InterstitialAdListener adListener = new InterstitialAdListener() {
            // Interstitial ad displayed callback
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("e", "Interstitial : " + instanceKey + " : ad displayed");
            }

            // Interstitial dismissed callback
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Emptying the slot on dismissal lets the next f or fs call create a new ad
                // object.
                facebookInterstitial = null;
                listener.onAdClosed();
                Log.d("e", "Interstitial : " + instanceKey + " : ad dismissed");
            }

            // Ad error callback
            @Override
            public void onError(Ad ad, AdError adError) {
                facebookInterstitial = null;
                facebookLoading = false;
                Log.d("e", "Interstitial : " + instanceKey + " : ad failed to load : " + adError.getErrorMessage());
                loadNextInstance(activity);
            }

            // Interstitial ad is loaded and ready to be displayed
            @Override
            public void onAdLoaded(Ad ad) {
                // facebookInterstitial was already stored before loading, so only the flag needs
                // clearing before the show.
                facebookLoading = false;
                Log.d("e", "Interstitial : " + instanceKey + " : ad is loaded and ready to be displayed!");
                // Show the ad
                showLoadedInterstitial(activity);
            }

            // Ad clicked callback
            @Override
            public void onAdClicked(Ad ad) {
                Log.d("e", "Interstitial : " + instanceKey + " : ad clicked!");
            }

            // Ad impression logged callback
            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("e", "Interstitial : " + instanceKey + " : ad impression logged!");
            }
        };

        if (!facebookLoading && facebookInterstitial == null) {

            facebookLoading = true;

            // The ad object is stored before loading. During a load the slot is therefore
            // non-null, and only facebookLoading separates loading from loaded.
            facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, placementId);

            // load an ad.
            facebookInterstitial.loadAd(
                    facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());

            Log.d("e", "Interstitial : " + instanceKey + " : facebook loding");
        } else if (!facebookLoading && facebookInterstitial != null) {
            showLoadedInterstitial(activity);
        } else {
            Log.d("e", "Interstitial : " + instanceKey + " : already facebook loding");
        }
    }


    /**
     * Shows only while the app process is at least STARTED, that is, in the foreground. Otherwise
     * the held ad stays in its slot and failure is reported.
     */
    public static void showLoadedInterstitial(Activity activity){
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // If the ads timer has not finished, it is stopped before any show attempt, even when
            // the show then fails.
            if (!AdsConstantClass.timerFinished) {
                AdsConstantClass.stopAdsTimer();
            }
            // Each key checks only its own slot and returns after a show, which skips the
            // onAdFailed below. For example, key a with a Max ad not yet ready falls through to
            // the failure report.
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
                    UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), unityShowListener);
                    return;
                }
            }

            // Reached when the key matches no network or its ad is not ready. Any held ad stays in
            // its slot.
            listener.onAdFailed();
            Log.d("e", "Interstitial : showInstanceInterstitialAds: No Match Sequnce");

        } else {
            // The ad is not cleared here, so a later loadInstance for the same key shows it
            // instead of loading again.
            listener.onAdFailed();
            Log.d("e", "Interstitial : showInstanceInterstitialAds: Activity on pause state");
        }
    }
}
