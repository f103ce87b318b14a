package app.ads2;

import android.app.Activity;
import android.util.Log;

import callback.AdCallbacks;

/**
 * Back-press ad shown from the preload cache: the screen closes once the ad is closed or could
 * not be shown.
 */
public final class BackAdCallback implements AdCallbacks {
    public final Activity activity;

    public BackAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailed() {
        Log.d("AdsPreloadInterstitialBackClass", "Interstitial : onAdFailed : finish");
        activity.finish();
    }

    @Override
    public void onAdClosed() {
        Log.d("AdsPreloadInterstitialBackClass", "Interstitial : onAdClosed : finish");
        activity.finish();
    }
}
