/*
 * Handles AppLovin MAX callbacks for the banner that BannerAdManager.loadBanner creates under type
 * "a". A successful load sets appLovinLoadState to loadedState and publishes the view in
 * appLovinAdView. A failed load clears both and passes control to advanceToNextBannerType, which
 * may start loading another network's banner. The display, hide, click, expand and collapse
 * callbacks only log, so nothing here changes state once the banner has loaded.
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
public final class AppLovinBannerListener implements MaxAdViewAdListener {
    /**
     * The MaxAdView this listener was registered on. onAdLoaded publishes this instance and takes
     * nothing from the MaxAd argument.
     */
    public final MaxAdView appLovinAdView;
    public final Activity activity;

    public AppLovinBannerListener(MaxAdView appLovinAdView, Activity activity) {
        this.appLovinAdView = appLovinAdView;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdLoaded");
        BannerAdManager.appLovinLoadState = AdsConstantClass.loadedState;
        BannerAdManager.appLovinAdView = this.appLovinAdView;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdDisplayed");
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdHidden");
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdClicked");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onError : " + error.getMessage());
        // The state is reset to idle and the view dropped before failover. Otherwise
        // appLovinLoadState would stay at loadingState and block every later "a" request.
        BannerAdManager.appLovinLoadState = 0;
        BannerAdManager.appLovinAdView = null;
        BannerAdManager.advanceToNextBannerType(activity);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // A display failure leaves appLovinLoadState at loadedState and appLovinAdView set. Only a
        // load failure resets the slot and triggers failover.
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdDisplayFailed");
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdExpanded");
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdCollapsed");
    }
}
