/*
 * Handles the end of a Unity interstitial showing. Failure and completion both clear
 * InterstitialAds.unityReady, report through InterstitialAds.callback, and call preloadAds so a
 * new ad cycle can begin; start and click are only logged.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class FallbackUnityShowListener implements IUnityAdsShowListener {

    public final Activity activity;

    public FallbackUnityShowListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * A failed show restarts through preloadAds, not advanceSequence, so no fail-data network is
     * tried here.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        InterstitialAds.unityReady = false;
        InterstitialAds.callback.onAdFailed();
        Log.d("m", "Interstitial : u : onUnityAdsShowFailure : " + message);
        InterstitialAds.preloadAds(activity);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.d("m", "Interstitial : u : onUnityAdsShowStart");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.d("m", "Interstitial : u : onUnityAdsShowClick");
    }

    /**
     * Any completion state, including a skipped one, is reported as onAdClosed.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        InterstitialAds.unityReady = false;

        InterstitialAds.callback.onAdClosed();
        Log.d("m", "Interstitial : u : onUnityAdsShowComplete");
        InterstitialAds.preloadAds(activity);
    }
}
