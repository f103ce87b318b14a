package app.ads2;

import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Marks Unity Ads as ready (unityInitialized); a failed start leaves the flag false.
 */
public class UnityInitListener implements IUnityAdsInitializationListener {

    @Override
    public void onInitializationComplete() {
        AdsConstantClass.unityInitialized = true;
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.d("r", "Unity Ads initialization failed : " + error + " : " + message);
    }
}
