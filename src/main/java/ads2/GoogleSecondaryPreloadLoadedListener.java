/*
 * Success handler for the second AdMob request: the ad lands in adMobSecondAd and its state
 * becomes loaded, so later "gs" calls to loadNativeAds skip requesting.
 */
package ads2;

import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleSecondaryPreloadLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("k", "NativePreload : " + NativePreloader.sequence + " : onNativeAdLoaded");
        NativePreloader.adMobSecondAd = nativeAd;
        NativePreloader.adMobSecondLoadState = AdsConstantClass.loadedState;
    }
}
