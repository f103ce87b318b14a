/*
 * Handles Unity Ads load results, clearing unityLoading either way, setting unityReady to the
 * outcome, and on failure moving the fallback chain on.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class ReloadUnityLoadListener implements IUnityAdsLoadListener {

    public final Activity activity;

    public ReloadUnityLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        InterstitialAdManager.unityLoading = false;
        InterstitialAdManager.unityReady = false;
        Log.d("m", "Interstitial : u : onUnityAdsFailedToLoad : " + message);

        // The flags are cleared first, so a fallback that is again "u" is not blocked by
        // unityLoading.
        InterstitialAdManager.advancePreload(activity);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        InterstitialAdManager.unityLoading = false;
        InterstitialAdManager.unityReady = true;
        Log.d("m", "Interstitial : u : onUnityAdsAdLoaded");
    }
}
