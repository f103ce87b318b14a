/*
 * Listener attached to each MaxInterstitialAd that InterstitialManager creates for the a key. A
 * completed load clears maxLoading and shows the ad. A failed load empties the slot and hands over
 * to loadNextInstance. Hiding the ad or a display failure empties the slot and reports to
 * InterstitialManager.listener.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialListener implements MaxAdListener {

    public final Activity activity;

    public MaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d("e", "Interstitial : a : onAdClicked");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Log.d("e", "Interstitial : a : onAdDisplayed");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Nulling the slot makes the next a request build and load a new MaxInterstitialAd.
        InterstitialManager.maxInterstitial = null;
        InterstitialManager.listener.onAdClosed();
        Log.d("e", "Interstitial : a : onAdHidden");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        InterstitialManager.maxLoading = false;
        InterstitialManager.maxInterstitial = null;
        Log.d("e", "Interstitial : a : onAdLoadFailed : " + maxError.getMessage());
        InterstitialManager.loadNextInstance(activity);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        // A display failure ends the attempt here; loadNextInstance is used only for load
        // failures.
        InterstitialManager.maxInterstitial = null;
        InterstitialManager.listener.onAdFailed();
        Log.d("e", "Interstitial : a : onAdDisplayFailed");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // maxInterstitial is not reassigned, because the manager stored it before loading.
        InterstitialManager.maxLoading = false;
        Log.d("e", "Interstitial : a : onAdLoaded");
        // Ad load success
        InterstitialManager.showLoadedInterstitial(activity);
    }
}
