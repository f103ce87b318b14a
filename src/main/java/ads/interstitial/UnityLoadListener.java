/*
 * Load listener for the Unity interstitial started by the "u" branch of
 * InterstitialManager.loadInstance. Because that path keeps no ad object, success sets unityReady
 * and shows at once, and failure clears both flags and runs advanceSequence.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    private static final String logTag = "e";

    public final Activity activity;

    public UnityLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        InterstitialManager.unityLoading = false;
        // Must be true before showInstance runs, because that method checks unityReady for key
        // "u".
        InterstitialManager.unityReady = true;
        Log.d(logTag, "Interstitial : u : onUnityAdsAdLoaded");
        InterstitialManager.showInstance(activity);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        InterstitialManager.unityLoading = false;
        InterstitialManager.unityReady = false;
        Log.d(logTag, "Interstitial : u : onUnityAdsFailedToLoad : " + message);
        InterstitialManager.advanceSequence(activity);
    }
}
