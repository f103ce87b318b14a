/*
 * Relays Google Ad Manager banner callbacks into the static slot in BannerAds. A successful load
 * publishes the view held here, marks it loadedState and asks showBanner to attach it. A failure
 * clears the slot and hands control to loadNextBanner, which either switches to a fallback
 * sequence or shows whatever else is ready. The other callbacks only log, tagged with the current
 * adSequence.
 */
package app.ads.banner;

public final class AdManagerBannerListener extends com.google.android.gms.ads.AdListener {
    public final com.google.android.gms.ads.admanager.AdManagerAdView adManagerView;
    public final android.app.Activity activity;
    public AdManagerBannerListener(com.google.android.gms.ads.admanager.AdManagerAdView adManagerView, android.app.Activity activity) {
        this.adManagerView = adManagerView;
        this.activity = activity;
    }
    @Override
    public void onAdClicked() {
        android.util.Log.d("c","Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdClicked : ");
    }

    @Override
    public void onAdClosed() {
        android.util.Log.d("c","Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdClosed : ");
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdFailedToLoad : " + loadAdError.getCause());
        // Resetting to 0 lets the next loadBanner for this network start a fresh request instead
        // of reporting one as still in flight.
        app.ads.banner.BannerAds.adManagerState = 0;
        app.ads.banner.BannerAds.adManagerView = null;
        app.ads.banner.BannerAds.loadNextBanner(activity);
    }

    @Override
    public void onAdLoaded() {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdLoaded: Google Banner");
        // The view must be stored before showBanner runs, because showBanner skips the Ad Manager
        // branch unless the view is non-null and the state is loadedState.
        app.ads.banner.BannerAds.adManagerView = adManagerView;
        app.ads.banner.BannerAds.adManagerState = com.altevik.Ads.AdsOther.AdsConstantClass.loadedState;
        app.ads.banner.BannerAds.showBanner(activity);
    }

    @Override
    public void onAdOpened() {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdOpened : ");
    }
}
