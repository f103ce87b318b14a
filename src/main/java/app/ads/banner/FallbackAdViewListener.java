package app.ads.banner;

/**
 * AdMob listener that writes to PreloadBannerAds. Unlike AdViewBannerListener, it never shows the banner
 * on load; the view waits in PreloadBannerAds.adMobBanner with state loadedState.
 */
public final class FallbackAdViewListener extends com.google.android.gms.ads.AdListener {
    public final com.google.android.gms.ads.AdView adView;
    public final android.app.Activity activity;
    public FallbackAdViewListener(com.google.android.gms.ads.AdView adView, android.app.Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        android.util.Log.d("h","Banner : g : onAdClicked : ");
    }

    @Override
    public void onAdClosed() {
        android.util.Log.d("h","Banner : g : onAdClosed : ");
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        android.util.Log.d("h", "Banner : g : onAdFailedToLoad : " + loadAdError.getCause());
        app.ads.banner.PreloadBannerAds.adMobLoadState = 0;
        // The listener is detached before destroy, so this object stops receiving callbacks from
        // the destroyed view. The view is then dropped from PreloadBannerAds.
        this.adView.setAdListener(null);
        adView.destroy();
        app.ads.banner.PreloadBannerAds.adMobBanner = null;
        app.ads.banner.PreloadBannerAds.retryWithFallback(activity);
    }

    @Override
    public void onAdLoaded() {
        android.util.Log.d("h", "Banner : g : onAdLoaded: Google Banner");
        app.ads.banner.PreloadBannerAds.adMobBanner = adView;
        app.ads.banner.PreloadBannerAds.adMobLoadState = com.altevik.Ads.AdsOther.AdsConstantClass.loadedState;
    }

    @Override
    public void onAdOpened() {
        android.util.Log.d("h", "Banner : g : onAdOpened : ");
    }
}
