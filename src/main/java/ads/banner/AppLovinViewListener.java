/*
 * Handles AppLovin MAX banner callbacks and reports them into BannerAds rather than
 * BannerAdManager, logging under tag "c". On load it sets BannerAds.appLovinState to loadedState,
 * stores the view in BannerAds.appLovinView and at once calls BannerAds.showBanner, so this path
 * acts on the banner as soon as it arrives instead of only holding it. On failure it resets the
 * state to 0 and the view to null, then calls BannerAds.tryNextBanner. Display, hide, click,
 * expand and collapse callbacks only log.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.altevik.Ads.AdsOther.AdsConstantClass;

@SuppressWarnings("ALL")
public final class AppLovinViewListener implements MaxAdViewAdListener {
    public final MaxAdView adView;
    public final Activity activity;

    public AppLovinViewListener(MaxAdView adView, Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdLoaded");
        BannerAds.appLovinState = AdsConstantClass.loadedState;
        // State and view are assigned first, so both are already in place when
        // showBanner(activity) runs.
        BannerAds.appLovinView = adView;
        BannerAds.showBanner(activity);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdDisplayed");
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdHidden");
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdClicked");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onError : " + error.getMessage());
        // Both are reset before tryNextBanner runs, so that call sees the slot as idle and empty.
        BannerAds.appLovinState = 0;
        BannerAds.appLovinView = null;
        BannerAds.tryNextBanner(activity);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdDisplayFailed");
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdExpanded");
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdCollapsed");
    }
}
