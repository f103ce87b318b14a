/*
 * Receives the result of the UnityAds.load call that InterstitialManager.loadInstance makes for
 * "u". A success marks the placement as loaded and shows it at once. A failure resets both Unity
 * flags and moves on through cycleSequence.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final Activity act;
public UnityInterstitialLoadListener(Activity act){
        this.act=act;
}
@Override
    public void onUnityAdsAdLoaded (String placementId){
        InterstitialManager.unityLoading=false;
        // showInstance checks this flag before calling UnityAds.show, so it must be set first.
        InterstitialManager.unityLoaded=true;
        Log.d("e", "Interstitial : u : onUnityAdsAdLoaded");
        InterstitialManager.showInstance(act);
    }
@Override
    public void onUnityAdsFailedToLoad (String placementId, UnityAds.UnityAdsLoadError error, String message){
        InterstitialManager.unityLoading=false;
        // With both flags false, a fallback back to "u" starts a new load instead of waiting or
        // showing.
        InterstitialManager.unityLoaded=false;
        Log.d("e", "Interstitial : u : onUnityAdsFailedToLoad : "+message);
        InterstitialManager.cycleSequence(act);
    }
}
