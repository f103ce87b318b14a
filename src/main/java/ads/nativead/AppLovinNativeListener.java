/*
 * Receives AppLovin MREC view callbacks for NativeAdController's "a" sequence. On load it marks
 * the state loaded, colours the view's background and publishes the view for showNativeAds to
 * place. On load failure it clears both and hands off to advanceOrShow. The other callbacks only
 * log.
 */
package ads.nativead;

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

public final class AppLovinNativeListener implements MaxAdViewAdListener {

    /**
     * Kept because the load callbacks receive only the MaxAd, while showNativeAds needs the view
     * itself.
     */
    public final MaxAdView adView;
    public final Activity activity;

    public AppLovinNativeListener(MaxAdView maxAdView, Activity activity) {
        super();
        this.adView = maxAdView;
        this.activity = activity;
    }


    @Override
    public final void onAdExpanded(MaxAd ad) {
        Log.d("e", "Native : a : onAdExpanded: ");
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
        Log.d("e", "Native : a : onAdCollapsed: ");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("e", "Native : a : onNativeAdLoaded");
        NativeAdController.applovinLoadState = AdsConstantClass.loadedState;
        // A missing or "0" backgroundColor uses the app's adsbgColor resource; any other value
        // goes through Color.parseColor, e.g. "#202020", which throws on text it cannot read.
        if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
        } else {
            adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        }

        // The view becomes visible to showNativeAds only here, after the state is already loadedState.
        NativeAdController.applovinAdView = adView;
        NativeAdController.showNativeAds(activity);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("e", "Native : a : onNativeAdLoadFailed");
        // Both are cleared so that neither showNativeAds nor its placeholder check treats this
        // view as an ad.
        NativeAdController.applovinAdView = null;
        NativeAdController.applovinLoadState = 0;
        NativeAdController.advanceOrShow(activity);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("e", "Native : a : onAdDisplayFailed: " + error.getMessage());
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d("e", "Native : a : onAdClicked: ");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Log.d("e", "Native : a : onAdDisplayed: ");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Log.d("e", "Native : a : onAdHidden: ");
    }
}
