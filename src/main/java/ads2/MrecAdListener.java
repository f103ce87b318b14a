/*
 * Handles the load result of the MREC MaxAdView that NativePreloader builds for sequence "a". A
 * successful load colors the view's background, marks mrecLoadState loaded and stores the view in
 * mrecView; nothing is displayed here. A failed load empties the slot and calls advanceSequence.
 * The other callbacks only log.
 */
package ads2;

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

public final class MrecAdListener implements MaxAdViewAdListener {
    /**
     * The view is kept because the load callback receives only a MaxAd, and this view is what goes
     * into mrecView.
     */
    public final MaxAdView adView;
    public final Activity activity;

    public MrecAdListener(MaxAdView adView, Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d("k", "NativePreload : a : onAdExpanded: ");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d("k", "NativePreload : a : onAdCollapsed: ");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A non-null backgroundColor other than "0" goes through Color.parseColor; otherwise the
        // adsbgColor resource is used.
        if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        } else {
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
        }
        NativePreloader.mrecLoadState = AdsConstantClass.loadedState;
        Log.d("k", "NativePreload : a : onNativeAdLoaded");
        NativePreloader.mrecView = adView;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("k", "NativePreload : a : onNativeAdLoadFailed");
        // Resetting mrecLoadState to 0 lets a later "a" call to loadNativeAds build a new view
        // instead of skipping.
        NativePreloader.mrecView = null;
        NativePreloader.mrecLoadState = 0;
        NativePreloader.advanceSequence(activity);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("k", "NativePreload : a : onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("k", "NativePreload : a : onAdHidden: ");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("k", "NativePreload : a : onAdClicked: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("k", "NativePreload : a : onAdDisplayFailed: " + error.getMessage());
    }
}
