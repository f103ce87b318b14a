/*
 * Handles AppLovin MAX interstitial events for InterstitialAdManager's static state. A load result
 * clears maxLoading; a failed load also drops the ad and moves the fallback chain on. A hidden ad
 * or a failed display drops the ad, notifies the shared callbacks and requests the next preload.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class ReloadMaxInterstitialListener implements MaxAdListener {

    public final Activity activity;

    public ReloadMaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The ad reference is kept, so loadInterstitial starts no other MAX load until this ad is
        // hidden or fails to display.
        InterstitialAdManager.maxLoading = false;
        Log.d("m", "Interstitial : a : onAdLoaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("m", "Interstitial : a : onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        InterstitialAdManager.maxInterstitial = null;
        InterstitialAdManager.callbacks.onAdClosed();
        InterstitialAdManager.loadExtraPreload(activity);
        Log.d("m", "Interstitial : a : onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("m", "Interstitial : a : onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        InterstitialAdManager.maxLoading = false;
        InterstitialAdManager.maxInterstitial = null;
        Log.d("m", "Interstitial : a : onAdLoadFailed : " + error.getMessage());
        InterstitialAdManager.advancePreload(activity);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        InterstitialAdManager.maxInterstitial = null;
        InterstitialAdManager.callbacks.onAdFailed();

        InterstitialAdManager.loadExtraPreload(activity);
        Log.d("m", "Interstitial : a : onAdDisplayFailed");
    }
}
