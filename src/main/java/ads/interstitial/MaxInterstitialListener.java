/*
 * Listener attached to each MaxInterstitialAd created in the "a" branch of
 * InterstitialManager.loadInstance. It never stores the ad, since loadInstance already put it in
 * maxInterstitial. It clears maxLoading and shows on load, sends load errors into the fallback
 * chain, and on hide or display failure empties the slot and reports to callbacks.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialListener implements MaxAdListener {
    private static final String logTag = "e";

    public final Activity activity;

    public MaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        InterstitialManager.maxLoading = false;
        Log.d(logTag, "Interstitial : a : onAdLoaded");
        InterstitialManager.showInstance(activity);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d(logTag, "Interstitial : a : onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        InterstitialManager.maxInterstitial = null;
        InterstitialManager.callbacks.onAdClosed();
        Log.d(logTag, "Interstitial : a : onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.d(logTag, "Interstitial : a : onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        InterstitialManager.maxLoading = false;
        InterstitialManager.maxInterstitial = null;
        Log.d(logTag, "Interstitial : a : onAdLoadFailed : " + maxError.getMessage());
        // Slot and flag are cleared first so that a fallback key of "a" can create and load a new
        // MaxInterstitialAd.
        InterstitialManager.advanceSequence(activity);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        InterstitialManager.maxInterstitial = null;
        // A display failure is reported directly and does not move on to a fallback key.
        InterstitialManager.callbacks.onAdFailed();
        Log.d(logTag, "Interstitial : a : onAdDisplayFailed");
    }
}
