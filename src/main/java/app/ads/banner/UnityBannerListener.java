/*
 * Forwards Unity Ads banner events to BannerAds for the "u" sequence. Unlike the other listener
 * classes, it holds no view field, because each callback supplies the BannerView. A loaded view is
 * published as unityView and attached through showBanner, while a failure clears the slot and
 * calls loadNextBanner. Click and left-application events only log.
 */
package app.ads.banner;

public final class UnityBannerListener implements com.unity3d.services.banners.BannerView.IListener {
    public final android.app.Activity activity;
    public UnityBannerListener(android.app.Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onBannerClick(com.unity3d.services.banners.BannerView bannerView) {
        android.util.Log.d("c","Banner : "+ app.ads.banner.BannerAds.adSequence+" : onBannerClick");
    }

    @Override
    public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView bannerView, com.unity3d.services.banners.BannerErrorInfo bannerErrorInfo) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onError : " + bannerErrorInfo.errorMessage);
        // Resetting to 0 and null lets a later "u" load create a new BannerView and keeps
        // showBanner from using the failed one.
        app.ads.banner.BannerAds.unityState = 0;
        app.ads.banner.BannerAds.unityView = null;
        app.ads.banner.BannerAds.loadNextBanner(activity);

    }

    @Override
    public void onBannerLeftApplication(com.unity3d.services.banners.BannerView bannerView) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onBannerLeftApplication");
    }

    @Override
    public void onBannerLoaded(com.unity3d.services.banners.BannerView bannerView) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdLoaded");
        // The state and view are both set before showBanner, which needs loadedState and a non-null
        // unityView to attach it.
        app.ads.banner.BannerAds.unityState = com.altevik.Ads.AdsOther.AdsConstantClass.loadedState;
        app.ads.banner.BannerAds.unityView = bannerView;
        app.ads.banner.BannerAds.showBanner(activity);
    }
}
