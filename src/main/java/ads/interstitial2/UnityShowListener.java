/*
 * Show listener passed to UnityAds.show by InterstitialManager. A completed or failed show clears
 * unityReady, so the next u request loads again. The outcome is reported to
 * InterstitialManager.listener as onAdClosed or onAdFailed; clicks and show starts are only
 * logged.
 */
package ads.interstitial2;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        Log.d("e", "Interstitial : u : onUnityAdsShowClick");
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Every completion state, skipped or finished, is reported as a close.
        InterstitialManager.unityReady = false;
        InterstitialManager.listener.onAdClosed();
        Log.d("e", "Interstitial : u : onUnityAdsShowComplete");
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        InterstitialManager.unityReady = false;
        InterstitialManager.listener.onAdFailed();
        Log.d("e", "Interstitial : u : onUnityAdsShowFailure : " + message);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        Log.d("e", "Interstitial : u : onUnityAdsShowStart");
    }
}
