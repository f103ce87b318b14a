/*
 * Receives AppLovin MAX events for the MREC view that NativeAdController creates for the "a" ad
 * type. Most callbacks only log. A load failure resets the controller's MAX state to idle and
 * triggers retryPreload. A successful load first colours the view from the ads config and then
 * marks the MAX state as loaded.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads2.AdsConfig;

public final class MaxAdViewListener implements MaxAdViewAdListener {
    /**
     * The same view this listener is attached to; onAdLoaded paints its background.
     */
    public final MaxAdView adView;
    public final Activity activity;

    public MaxAdViewListener(MaxAdView maxAdView, Activity activity) {
        this.adView = maxAdView;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d("e", "Native : a : onAdClicked: ");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Log.d("e", "Native : a : onAdCollapsed: ");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("e", "Native : a : onAdDisplayFailed: " + maxError.getMessage());
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d("e", "Native : a : onAdDisplayed: ");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Log.d("e", "Native : a : onAdExpanded: ");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.d("e", "Native : a : onAdHidden: ");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d("e", "Native : a : onNativeAdLoadFailed");
        // Reset to 0 before retrying, otherwise loadNativeAd would see a non-idle state and refuse
        // the new request.
        NativeAdController.maxLoadState = 0;
        NativeAdController.retryPreload(activity);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.d("e", "Native : a : onNativeAdLoaded");
        // A null or "0" backgroundColor falls back to the adsbgColor resource.
        if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
        } else {
            // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on
            // any other non-null string, which would skip the state update below.
            adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        }
        NativeAdController.maxLoadState = AdsConstantClass.loadedState;
    }
}
