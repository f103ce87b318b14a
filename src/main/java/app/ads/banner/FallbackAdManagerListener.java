/*
 * Tracks one Ad Manager banner load for PreloadBannerAds and logs under the "h" tag, not the "c"
 * tag used by the BannerAds listeners. Success only publishes the view and loadedState; nothing
 * here attaches it to a layout. Failure resets the state, releases the view and starts the retry
 * through PreloadBannerAds.
 */
package app.ads.banner;

/**
 * Ad Manager counterpart of FallbackAdViewListener. It records the loaded view in PreloadBannerAds
 * without displaying it, and on failure destroys the view and calls retryWithFallback.
 */
public final class FallbackAdManagerListener extends com.google.android.gms.ads.AdListener {
    public final com.google.android.gms.ads.admanager.AdManagerAdView adManagerView;
    public final android.app.Activity activity;
    public FallbackAdManagerListener(com.google.android.gms.ads.admanager.AdManagerAdView adManagerView, android.app.Activity activity) {
        this.adManagerView = adManagerView;
        this.activity = activity;
    }
    @Override
    public void onAdClicked() {
        android.util.Log.d("h","Banner : "+ app.ads.banner.PreloadBannerAds.adSequence+" : onAdClicked : ");
    }

    @Override
    public void onAdClosed() {
        android.util.Log.d("h","Banner : "+ app.ads.banner.PreloadBannerAds.adSequence+" : onAdClosed : ");
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        android.util.Log.d("h", "Banner : "+ app.ads.banner.PreloadBannerAds.adSequence+" : onAdFailedToLoad : " + loadAdError.getCause());
        app.ads.banner.PreloadBannerAds.adManagerLoadState = 0;
        // The listener is detached before destroy, so this object gets no more callbacks from a
        // view being torn down. The shared reference is then cleared, so the slot is already empty
        // when retryWithFallback runs.
        this.adManagerView.setAdListener(null);
        adManagerView.destroy();
        app.ads.banner.PreloadBannerAds.adManagerBanner = null;
        app.ads.banner.PreloadBannerAds.retryWithFallback(activity);
    }

    @Override
    public void onAdLoaded() {
        android.util.Log.d("h", "Banner : "+ app.ads.banner.PreloadBannerAds.adSequence+" : onAdLoaded: Google Banner");
        app.ads.banner.PreloadBannerAds.adManagerBanner = adManagerView;
        app.ads.banner.PreloadBannerAds.adManagerLoadState = com.altevik.Ads.AdsOther.AdsConstantClass.loadedState;
    }

    @Override
    public void onAdOpened() {
        android.util.Log.d("h", "Banner : "+ app.ads.banner.PreloadBannerAds.adSequence+" : onAdOpened : ");
    }
}
