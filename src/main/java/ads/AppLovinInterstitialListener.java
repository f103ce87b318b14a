/*
 * Receives AppLovin MAX interstitial events and writes the results into InterstitialManager's
 * shared static state. A successful load clears the loading flag and has the manager show the ad
 * at once. A load failure clears the cached ad and hands control to cycleSequence so the next
 * network can be tried. A hidden ad or a failed display clears the cache and reports onAdClosed or
 * onAdFailed to the manager's stateHandler.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinInterstitialListener implements MaxAdListener {
    /**
     * Passed to showInstance and cycleSequence, because the MAX listener methods receive no
     * Activity.
     */
    public final Activity activity;

    public AppLovinInterstitialListener(Activity act) {
        this.activity = act;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        InterstitialManager.maxLoading = false;
        Log.d("e", "Interstitial : a : onAdLoaded");
        InterstitialManager.showInstance(activity);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("e", "Interstitial : a : onAdDisplayed");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        InterstitialManager.maxLoading = false;
        InterstitialManager.maxAd = null;
        Log.d("e", "Interstitial : a : onAdLoadFailed : " + error.getMessage());
        InterstitialManager.cycleSequence(activity);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        InterstitialManager.maxAd = null;
        InterstitialManager.stateHandler.onAdFailed();
        Log.d("e", "Interstitial : a : onAdDisplayFailed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        InterstitialManager.maxAd = null;
        InterstitialManager.stateHandler.onAdClosed();
        Log.d("e", "Interstitial : a : onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("e", "Interstitial : a : onAdClicked");
    }
}
