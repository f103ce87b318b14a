/*
 * Handles Unity interstitial show outcomes by updating InterstitialAdManager's static state.
 * Completion and failure both mark the Unity ad used, report to the shared callbacks and then call
 * loadExtraPreload; start and click only log.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class ReloadUnityShowListener implements IUnityAdsShowListener {

    public final Activity activity;

    public ReloadUnityShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // Both show outcomes clear unityReady and notify callbacks, which must be set by then,
        // before starting the next preload.
        InterstitialAdManager.unityReady = false;
        // The failure path reports onAdFailed while the completion path reports onAdClosed, so
        // callers can tell a shown ad from one that never appeared.
        InterstitialAdManager.callbacks.onAdFailed();

        Log.d("m", "Interstitial : u : onUnityAdsShowFailure : " + message);

        InterstitialAdManager.loadExtraPreload(activity);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.d("m", "Interstitial : u : onUnityAdsShowStart");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.d("m", "Interstitial : u : onUnityAdsShowClick");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The ad counts as used whatever the completion state, so a skipped ad is never shown
        // again.
        InterstitialAdManager.unityReady = false;
        InterstitialAdManager.callbacks.onAdClosed();
        Log.d("m", "Interstitial : u : onUnityAdsShowComplete");

        // The preload comes last, after the callbacks have seen the result.
        InterstitialAdManager.loadExtraPreload(activity);
    }
}
