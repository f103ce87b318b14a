/*
 * Marks the AdMob native slot as loaded once the SDK delivers an ad; only
 * NativeAdController.adMobLoadState changes, and the NativeAd object is not kept here.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public GoogleNativeLoadListener() {
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        Log.d("e", "Native : g : onNativeAdLoaded");
        NativeAdController.adMobLoadState = AdsConstantClass.loadedState;
    }
}
