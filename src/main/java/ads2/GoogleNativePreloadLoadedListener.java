/*
 * Success handler for the "g" request: it stores the ad in NativePreloader.adMobAd and marks that
 * slot loaded, without advancing the sequence or showing anything.
 */
package ads2;

import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleNativePreloadLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("k", "NativePreload : g : onNativeAdLoaded");
        NativePreloader.adMobAd = nativeAd;
        NativePreloader.adMobLoadState = AdsConstantClass.loadedState;
    }
}
