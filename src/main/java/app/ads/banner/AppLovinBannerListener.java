/*
 * Bridges AppLovin MAX banner callbacks to BannerAds for the "a" sequence. onAdLoaded stores the
 * view that loadBanner built and passed in here, marks it loadedState and triggers showBanner.
 * onAdLoadFailed clears the slot and defers to loadNextBanner. Display, hide, click, expand and
 * collapse events, including a failed display, only log and change no state.
 */
package app.ads.banner;

public final class AppLovinBannerListener implements com.applovin.mediation.MaxAdViewAdListener {
    public final com.applovin.mediation.ads.MaxAdView adView;
    public final android.app.Activity activity;
    public AppLovinBannerListener(com.applovin.mediation.ads.MaxAdView adView, android.app.Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }
    @Override
    public void onAdLoaded(com.applovin.mediation.MaxAd maxAd) {
        android.util.Log.d("c","Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdLoaded");
        // Here the state is written before the view, the reverse of the Google listeners. Both are
        // assigned before showBanner is called, so the order makes no difference to its check.
        app.ads.banner.BannerAds.applovinState = com.altevik.Ads.AdsOther.AdsConstantClass.loadedState;
        app.ads.banner.BannerAds.applovinView = adView;
        app.ads.banner.BannerAds.showBanner(activity);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError maxError) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onError : " + maxError.getMessage());
        app.ads.banner.BannerAds.applovinState = 0;
        // Returning to 0 and null keeps showBanner from attaching this failed view and lets the
        // next load attempt start fresh.
        app.ads.banner.BannerAds.applovinView = null;
        app.ads.banner.BannerAds.loadNextBanner(activity);
    }

    @Override
    public void onAdDisplayed(com.applovin.mediation.MaxAd maxAd) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdDisplayed");
    }

    @Override
    public void onAdHidden(com.applovin.mediation.MaxAd maxAd) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdHidden");
    }

    @Override
    public void onAdClicked(com.applovin.mediation.MaxAd maxAd) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdClicked");
    }

    @Override
    public void onAdExpanded(com.applovin.mediation.MaxAd maxAd) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdExpanded");
    }

    @Override
    public void onAdCollapsed(com.applovin.mediation.MaxAd maxAd) {
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdCollapsed");
    }

    @Override
    public void onAdDisplayFailed(com.applovin.mediation.MaxAd maxAd, com.applovin.mediation.MaxError maxError) {
        // A display failure leaves applovinState and applovinView as they are, so no fallback load
        // starts from here.
        android.util.Log.d("c", "Banner : "+ app.ads.banner.BannerAds.adSequence+" : onAdDisplayFailed");
    }
}
