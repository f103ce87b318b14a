/*
 * Stores a Google native ad loaded for NativePreloader and marks its state loadedState; unlike the
 * display listeners, it renders nothing and keeps no activity.
 */
package ads.nativead;

import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PreloadNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {


    public PreloadNativeLoadedListener() {
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("k", "NativePreload : g : onNativeAdLoaded");
        NativePreloader.googleNativeAd = nativeAd;
        NativePreloader.googleLoadState = AdsConstantClass.loadedState;
    }
}
