/*
 * Receives Unity banner load results and copies them into PreloadBannerAds's static Unity fields.
 * A load stores the view and marks it loaded. A failure clears both and hands over to
 * retryWithFallback, while clicks and leaving the app are only logged.
 */
package app.ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Unity banner callbacks. They write PreloadBannerAds's static Unity state, so a Unity banner counts as
 * available only after onBannerLoaded.
 */
public final class FallbackUnityBannerListener implements BannerView.IListener {


    /**
     * Kept only so a failed load can pass it to retryWithFallback, which may start a load on
     * another network.
     */
    public final Activity activity;

    public FallbackUnityBannerListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdLoaded");
        PreloadBannerAds.unityLoadState = AdsConstantClass.loadedState;
        PreloadBannerAds.unityBanner = bannerView;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onError : " + errorInfo.errorMessage);
        // Back to INIT_STATE so a later Unity load in loadBanner starts fresh instead of being
        // skipped as already loading.
        PreloadBannerAds.unityLoadState = PreloadBannerAds.INIT_STATE;
        PreloadBannerAds.unityBanner = null;
        PreloadBannerAds.retryWithFallback(activity);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onBannerClick");
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onBannerLeftApplication");
    }

}
