package ads.nativead;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives a loaded ad from the AdLoader built for sequence "g" and hands it to NativeAdController
 * for display.
 */
public final class AdmobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public AdmobNativeLoadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("e", "Native : g : onNativeAdLoaded");
        // The ad is stored before the state becomes loadedState; showNativeAds renders this source
        // only when both are set.
        NativeAdController.admobAd = nativeAd;
        NativeAdController.admobLoadState = AdsConstantClass.loadedState;
        NativeAdController.showNativeAds(activity);
    }
}
