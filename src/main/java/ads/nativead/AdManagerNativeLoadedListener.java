package ads.nativead;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdManagerNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public AdManagerNativeLoadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("e", "Native : " + NativeAdController.currentSequence + " : onNativeAdLoaded");
        // Both the ad and loadedState must be set before showNativeAds, which also needs
        // currentSequence to still contain "gs" to render it.
        NativeAdController.adManagerAd = nativeAd;
        NativeAdController.adManagerLoadState = AdsConstantClass.loadedState;
        NativeAdController.showNativeAds(activity);
    }
}
