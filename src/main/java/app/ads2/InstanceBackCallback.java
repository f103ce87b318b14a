package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;

import callback.AdCallbacks;

/**
 * Back-press ad loaded on demand: the screen closes once the ad is closed or has failed (which
 * includes the ads timer running out), after the loading dialog is taken down.
 */
public final class InstanceBackCallback implements AdCallbacks {
    public final Activity activity;

    public InstanceBackCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
        AdsConstantClass.dismissLoadingDialog();
    }

    @Override
    public void onAdFailed() {
        Log.d("AdsInstanceInterstitialBackClass", "Interstitial : onAdFailed : finish");
        AdsConstantClass.stopAdsTimer();
        AdsConstantClass.dismissLoadingDialog();
        activity.finish();
    }

    @Override
    public void onAdClosed() {
        Log.d("AdsInstanceInterstitialBackClass", "Interstitial : onAdClosed : finish");
        AdsConstantClass.dismissLoadingDialog();
        activity.finish();
    }
}
