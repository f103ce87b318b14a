package app.ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Unity banner callbacks. They write BannerAds2's static Unity state, so a Unity banner counts as
 * available only after onBannerLoaded.
 */
public final class FallbackUnityBannerListener implements BannerView.IListener {


    public final Activity activity;

    public FallbackUnityBannerListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.d("h", "Banner : " + BannerAds2.adSequence + " : onAdLoaded");
        BannerAds2.unityLoadState = AdsConstantClass.loadedState;
        BannerAds2.unityBanner = bannerView;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Log.d("h", "Banner : " + BannerAds2.adSequence + " : onError : " + errorInfo.errorMessage);
        // Reset before retrying so the fallback, or a later loadBanner call, may start a new Unity
        // load.
        BannerAds2.unityLoadState = BannerAds2.INIT_STATE;
        BannerAds2.unityBanner = null;
        BannerAds2.retryWithFallback(activity);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.d("h", "Banner : " + BannerAds2.adSequence + " : onBannerClick");
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.d("h", "Banner : " + BannerAds2.adSequence + " : onBannerLeftApplication");
    }

}
