/*
 * Handles callbacks for the AdMob banner that BannerAds.loadBanner creates for the "g" sequence,
 * and writes the results into adMobView and adMobState. A load leads straight to showBanner, and a
 * failed load resets the slot to idle and passes control to loadNextBanner. The other callbacks
 * only write log lines under a fixed "g" label rather than the live adSequence.
 */
package app.ads.banner;

public final class AdViewBannerListener extends com.google.android.gms.ads.AdListener {
    public final com.google.android.gms.ads.AdView adView;
    public final android.app.Activity activity;
    public AdViewBannerListener(com.google.android.gms.ads.AdView adView, android.app.Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }
    @Override
    public void onAdClicked() {
        android.util.Log.d("c","Banner : g : onAdClicked : ");
    }

    @Override
    public void onAdClosed() {
        android.util.Log.d("c","Banner : g : onAdClosed : ");
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        android.util.Log.d("c", "Banner : g : onAdFailedToLoad : " + loadAdError.getCause());
        // With the state back at 0, a later loadBanner for "g" builds a new view instead of
        // treating one as loading.
        app.ads.banner.BannerAds.adMobState = 0;
        app.ads.banner.BannerAds.adMobView = null;
        app.ads.banner.BannerAds.loadNextBanner(activity);
    }

    @Override
    public void onAdLoaded() {
        android.util.Log.d("c", "Banner : g : onAdLoaded: Google Banner");
        // The view is stored before the state becomes loadedState. showBanner needs both before it
        // will attach the view.
        app.ads.banner.BannerAds.adMobView = adView;
        app.ads.banner.BannerAds.adMobState = com.altevik.Ads.AdsOther.AdsConstantClass.loadedState;
        app.ads.banner.BannerAds.showBanner(activity);
    }

    @Override
    public void onAdOpened() {
        android.util.Log.d("c", "Banner : g : onAdOpened : ");
    }
}
