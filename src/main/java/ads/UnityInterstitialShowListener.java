/*
 * Reports the result of the UnityAds.show call made by InterstitialManager.showInstance. A show
 * failure or a completion clears unityLoaded, so the next "u" request loads again instead of
 * reusing the shown placement. It then reports onAdFailed or onAdClosed to stateHandler.
 */
package ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialShowListener implements IUnityAdsShowListener {

    @Override
    public void onUnityAdsShowFailure (String placementId, UnityAds.UnityAdsShowError error, String message){
        InterstitialManager.unityLoaded = false;
        InterstitialManager.stateHandler.onAdFailed();
        Log.d("e", "Interstitial : u : onUnityAdsShowFailure : "+message);
    }

    @Override
    public void onUnityAdsShowStart (String placementId){
        Log.d("e", "Interstitial : u : onUnityAdsShowStart");
    }

    @Override
    public void onUnityAdsShowClick (String placementId){
        Log.d("e", "Interstitial : u : onUnityAdsShowClick");
    }

    @Override
    public void onUnityAdsShowComplete (String placementId, UnityAds.UnityAdsShowCompletionState state){
        // Every completion state, skipped or finished, counts as closed here, because the state
        // argument is ignored.
        InterstitialManager.unityLoaded = false;
        InterstitialManager.stateHandler.onAdClosed();
        Log.d("e", "Interstitial : u : onUnityAdsShowComplete");
    }
}
