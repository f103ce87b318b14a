/*
 * Reacts to the load result of a MaxAdView placed in a CardView. On success it colors the view's
 * background from the ads config and records the view and a loaded state in NativeAdManager's
 * static fields. It then asks NativeAdManager to show ads in the card; on failure it clears those
 * fields and hands the card to retryOrShowAds. The other callbacks only log.
 */
package ads2;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;


import app.ads2.AdsConfig;

/**
 * Load listener for a MAX ad view shown in a card; results go to NativeAdManager's MAX slot,
 * not NativePreloader's.
 */
public final class CardAdListener implements MaxAdViewAdListener {
    /**
     * The view, activity and card are kept so the later callbacks can color that view and pass the
     * same card on to NativeAdManager.
     */
    public final MaxAdView adView;
    public final Activity activity;
    public final CardView cardView;

    public CardAdListener(MaxAdView adView, Activity activity, CardView cardView) {
        this.adView = adView;
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d("e", "Native : a : onAdExpanded: ");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d("e", "Native : a : onAdCollapsed: ");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("e", "Native : a : onNativeAdLoaded");
        NativeAdManager.appLovinLoadState = AdsConstantClass.loadedState;
        // A configured backgroundColor such as "#202020" goes through Color.parseColor, which
        // throws on a malformed string; null or "0" falls back to the adsbgColor resource.
        if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        } else {
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
        }
        // The state and view are stored first, so NativeAdManager's fields already hold this ad
        // when showNativeAds runs.
        NativeAdManager.appLovinAdView = adView;

        NativeAdManager.showNativeAds(activity, cardView);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("e", "Native : a : onNativeAdLoadFailed");
        // Clearing the view and resetting the state to 0 marks the slot idle before retryOrShowAds
        // takes over.
        NativeAdManager.appLovinAdView = null;
        NativeAdManager.appLovinLoadState = 0;
        NativeAdManager.retryOrShowAds(activity, cardView);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("e", "Native : a : onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("e", "Native : a : onAdHidden: ");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("e", "Native : a : onAdClicked: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("e", "Native : a : onAdDisplayFailed: " + error.getMessage());
    }
}
