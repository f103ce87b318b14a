package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener. unityLoading is the only guard loadInterstitial checks for Unity, so it must be
 * cleared on both outcomes for another load to start.
 */
public final class FallbackUnityLoadListener implements IUnityAdsLoadListener {

    public final Activity activity;

    public FallbackUnityLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        InterstitialAds.unityLoading = false;
        InterstitialAds.unityReady = true;
        Log.d("m", "Interstitial : u : onUnityAdsAdLoaded");
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        InterstitialAds.unityLoading = false;
        InterstitialAds.unityReady = false;
        Log.d("m", "Interstitial : u : onUnityAdsFailedToLoad : " + message);
        InterstitialAds.advanceSequence(activity);
    }
}
