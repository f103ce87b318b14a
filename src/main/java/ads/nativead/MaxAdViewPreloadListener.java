/*
 * Receives load callbacks for an AppLovin MREC view that NativePreloader creates, and writes the
 * outcome into NativePreloader's static fields. A successful load colors the view and publishes it
 * as the preloaded AppLovin ad. A failure clears that slot and lets NativePreloader fall back to
 * its next sequence. The remaining callbacks only log.
 */
package ads.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import app.ads2.AdsConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

public final class MaxAdViewPreloadListener implements MaxAdViewAdListener {
    /**
     * The same view this listener is attached to; on success it becomes NativePreloader.maxAdView.
     */
    public final MaxAdView adView;
    public final Activity activity;

    public MaxAdViewPreloadListener(MaxAdView maxAdView, Activity activity) {
        this.adView = maxAdView;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // A configured color other than null or "0" goes through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse; otherwise the adsbgColor resource
        // is used.
        if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            this.adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        } else {
            this.adView.setBackgroundColor(this.activity.getResources().getColor(R.color.adsbgColor));
        }
        NativePreloader.maxLoadState = AdsConstantClass.loadedState;
        Log.d("k", "NativePreload : a : onNativeAdLoaded");
        NativePreloader.maxAdView = this.adView;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d("k", "NativePreload : a : onNativeAdLoadFailed");
        // Resetting the state to 0 lets a later "a" load create a new view; advanceSequence moves
        // to a fallback only if the first attempt is still armed.
        NativePreloader.maxAdView = null;
        NativePreloader.maxLoadState = 0;
        NativePreloader.advanceSequence(this.activity);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d("k", "NativePreload : a : onAdDisplayed: ");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.d("k", "NativePreload : a : onAdHidden: ");
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d("k", "NativePreload : a : onAdClicked: ");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("k", "NativePreload : a : onAdDisplayFailed: " + maxError.getMessage());
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Log.d("k", "NativePreload : a : onAdExpanded: ");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Log.d("k", "NativePreload : a : onAdCollapsed: ");
    }
}
