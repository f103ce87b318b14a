/*
 * Load listener for a Unity interstitial requested by InterstitialManager for the u key. Unity
 * keeps no ad object here, so success sets unityReady and shows at once. Failure clears both Unity
 * flags and moves on to loadNextInstance.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final Activity activity;

    public UnityLoadListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        InterstitialManager.unityLoading = false;
        // unityReady must be true before the show call, which checks it together with
        // unityShowListener.
        InterstitialManager.unityReady = true;
        Log.d("e", "Interstitial : u : onUnityAdsAdLoaded");

        InterstitialManager.showLoadedInterstitial(activity);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        InterstitialManager.unityLoading = false;
        InterstitialManager.unityReady = false;
        Log.d("e", "Interstitial : u : onUnityAdsFailedToLoad : " + message);
        InterstitialManager.loadNextInstance(activity);
    }
}
