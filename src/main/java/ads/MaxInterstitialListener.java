/*
 * Reacts to AppLovin Max interstitial events by updating the static state in InterstitialAds. A
 * failed load clears the loading flag and stored ad, then calls InterstitialAds.advance to try the
 * next fallback ad type. Hiding or a failed display clears the ad, notifies
 * InterstitialAds.callbacks and restarts a preload.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Lifecycle listener for Max/AppLovin interstitial ads.
 * On dismissal, preloads the next interstitial. On load failure,
 * advances to the next network in the fallback chain.
 */
public final class MaxInterstitialListener implements MaxAdListener {

    private static final String LOG_TAG = "m";

    public final Activity activity;

    public MaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // Only the flag is cleared; maxInterstitial stays set, so loadInterstitial skips new "a"
        // loads while this ad waits to be shown.
        InterstitialAds.maxLoading = false;
        Log.d(LOG_TAG, "Interstitial : a : onAdLoaded");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d(LOG_TAG, "Interstitial : a : onAdDisplayed");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Cleared before preloadBackAds so a preload that resolves to type "a" can create a fresh
        // ad.
        InterstitialAds.maxInterstitial = null;
        InterstitialAds.callbacks.onAdClosed();
        InterstitialAds.preloadBackAds(this.activity);
        Log.d(LOG_TAG, "Interstitial : a : onAdHidden");
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d(LOG_TAG, "Interstitial : a : onAdClicked");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Both must be cleared before advance, or a fallback that is again "a" would be skipped as
        // already loading.
        InterstitialAds.maxLoading = false;
        InterstitialAds.maxInterstitial = null;
        Log.d(LOG_TAG, "Interstitial : a : onAdLoadFailed : " + maxError.getMessage());
        InterstitialAds.advance(this.activity);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        InterstitialAds.maxInterstitial = null;
        InterstitialAds.callbacks.onAdFailed();
        InterstitialAds.preloadBackAds(this.activity);
        Log.d(LOG_TAG, "Interstitial : a : onAdDisplayFailed");
    }
}
