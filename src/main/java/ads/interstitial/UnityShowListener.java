/*
 * Show listener for the Unity interstitial. Its completion and failure events clear unityReady so
 * the next "u" request loads again, and report onAdClosed or onAdFailed to
 * InterstitialManager.callbacks.
 */
package ads.interstitial;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    private static final String logTag = "e";

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.d(logTag, "Interstitial : u : onUnityAdsShowStart");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.d(logTag, "Interstitial : u : onUnityAdsShowClick");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not inspected, so a skipped ad and a fully watched one both
        // report onAdClosed.
        InterstitialManager.unityReady = false;
        InterstitialManager.callbacks.onAdClosed();
        Log.d(logTag, "Interstitial : u : onUnityAdsShowComplete");
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        InterstitialManager.unityReady = false;
        InterstitialManager.callbacks.onAdFailed();
        Log.d(logTag, "Interstitial : u : onUnityAdsShowFailure : " + message);
    }
}
