/*
 * Records a successful Ad Manager native load by setting NativeAdController.adManagerLoadState to
 * the loaded state; the delivered NativeAd is not stored here, so only the state flag changes.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdManagerNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public AdManagerNativeLoadListener() {
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        Log.d("e", "Native : " + NativeAdController.adType + " : onNativeAdLoaded");
        NativeAdController.adManagerLoadState = AdsConstantClass.loadedState;
    }
}
