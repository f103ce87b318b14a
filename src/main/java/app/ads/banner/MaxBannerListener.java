/*
 * Receives AppLovin MAX banner callbacks for a MaxAdView created in PreloadBannerAds.loadBanner
 * and writes the outcome into its static MAX fields. A successful load publishes the view and
 * marks it loaded. A failed load clears them and calls retryWithFallback, and every other callback
 * only logs with the current adSequence.
 */
package app.ads.banner;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.altevik.Ads.AdsOther.AdsConstantClass;

public final class MaxBannerListener implements MaxAdViewAdListener {

    /**
     * The callbacks receive a MaxAd rather than the view, so the view is held here to be published
     * in onAdLoaded.
     */
    public final com.applovin.mediation.ads.MaxAdView maxAdView;
    public final Activity activity;

    public MaxBannerListener(MaxAdView adView, Activity activity) {
        this.maxAdView = adView;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdLoaded");
        PreloadBannerAds.maxLoadState = AdsConstantClass.loadedState;
        PreloadBannerAds.maxBanner = maxAdView;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdDisplayed");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onError : " + maxError.getMessage());
        // Resetting to INIT_STATE before retryWithFallback matters: if the fallback sequence leads
        // back to MAX, loadBanner only starts a load when the state is INIT_STATE.
        PreloadBannerAds.maxLoadState = PreloadBannerAds.INIT_STATE;
        PreloadBannerAds.maxBanner = null;
        PreloadBannerAds.retryWithFallback(activity);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdClicked");
    }


    @Override
    public void onAdExpanded(MaxAd maxAd) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdExpanded");
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdCollapsed");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdHidden");
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("h", "Banner : " + PreloadBannerAds.adSequence + " : onAdDisplayFailed");
    }
}
