/*
 * Listens to a MAX banner view and feeds its outcome back into the static state of
 * PreloadBannerAds, which also supplies the sequence tag printed in every log line. A failed load
 * resets maxLoadState and at once calls PreloadBannerAds.loadBanner with the stored activity, so
 * the retry loop runs between the two classes.
 */
package ads.banner2;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads.banner.PreloadBannerAds;

/**
 * Relays AppLovin MAX banner callbacks into PreloadBannerAds. Only load success and load failure change
 * maxLoadState. The other callbacks just log.
 */
public final class MaxBannerListener implements MaxAdViewAdListener {

    /**
     * Kept so onAdLoadFailed can pass it to loadBanner when it starts the next load.
     */
    public final Activity activity;

    /**
     * The adView argument is not stored; only the activity is kept.
     */
    public MaxBannerListener(MaxAdView adView, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdExpanded");
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdCollapsed");
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdLoaded");
        // Marks the MAX banner as loaded with loadedState.
        PreloadBannerAds.maxLoadState = AdsConstantClass.loadedState;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdDisplayed");
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdHidden");
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdClicked");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onError : " + error.getMessage());
        // Reset before loadBanner runs, so the state no longer reads as loadedState during the new
        // load. Each failure calls loadBanner again, and this class sets no limit on how many
        // times.
        PreloadBannerAds.maxLoadState = 0;
        PreloadBannerAds.loadBanner(activity);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdDisplayFailed");
    }
}
