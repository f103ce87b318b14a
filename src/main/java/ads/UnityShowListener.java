/*
 * Handles Unity Ads show events for the interstitial started by InterstitialAds. Completion and
 * failure both clear unityReady, report to InterstitialAds.callbacks and start a new preload with
 * preloadBackAds; start and click are only logged.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Lifecycle listener for Unity Ads interstitial show events.
 * Logs start and click. On completion or failure, starts a new
 * interstitial preload.
 */
public final class UnityShowListener implements IUnityAdsShowListener {

    private static final String LOG_TAG = "m";

    public final Activity activity;

    public UnityShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        Log.d(LOG_TAG, "Interstitial : u : onUnityAdsShowStart");
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        Log.d(LOG_TAG, "Interstitial : u : onUnityAdsShowClick");
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The shown ad is used up, so readiness is dropped before a new load is requested.
        InterstitialAds.unityReady = false;
        InterstitialAds.callbacks.onAdClosed();
        Log.d(LOG_TAG, "Interstitial : u : onUnityAdsShowComplete");
        InterstitialAds.preloadBackAds(this.activity);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        // A show failure starts a fresh preload at stage "1" instead of calling advance, since
        // advance is only for failed loads.
        InterstitialAds.unityReady = false;
        InterstitialAds.callbacks.onAdFailed();
        Log.d(LOG_TAG, "Interstitial : u : onUnityAdsShowFailure : " + message);
        InterstitialAds.preloadBackAds(this.activity);
    }
}
