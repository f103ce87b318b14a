/*
 * Stores a loaded Ad Manager native ad in NativePreloader and marks its slot loaded, which makes
 * later Ad Manager load calls skip.
 */
package ads.nativead;

import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PreloadManagerNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("k", "NativePreload : " + NativePreloader.adSequence + " : onNativeAdLoaded");
        NativePreloader.adManagerNativeAd = nativeAd;
        NativePreloader.adManagerLoadState = AdsConstantClass.loadedState;
    }
}
