package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Lifecycle listener for Unity Ads interstitial load events.
 * Marks the ad as ready on success. On failure, advances to the next
 * network in the fallback chain.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    private static final String LOG_TAG = "m";

    public final Activity activity;

    public UnityLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        // Both flags change together: no longer loading, and ready to show.
        InterstitialAds.unityLoading = false;
        InterstitialAds.unityReady = true;
        Log.d(LOG_TAG, "Interstitial : u : onUnityAdsAdLoaded");
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // ready is cleared as well, so a failed load never leaves an older ad marked ready before
        // the fallback runs.
        InterstitialAds.unityLoading = false;
        InterstitialAds.unityReady = false;
        Log.d(LOG_TAG, "Interstitial : u : onUnityAdsFailedToLoad : " + message);
        InterstitialAds.advance(this.activity);
    }
}
