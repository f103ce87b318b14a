package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovin MAX listener for network "a". It keeps maxAd and maxLoading in step with the guard in
 * loadInterstitial.
 */
public final class FallbackMaxInterstitialListener implements MaxAdListener {

    public final Activity activity;

    public FallbackMaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        InterstitialAds.maxLoading = false;
        Log.d("m", "Interstitial : a : onAdLoaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("m", "Interstitial : a : onAdDisplayed");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("m", "Interstitial : a : onAdClicked");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        InterstitialAds.maxAd = null;
        InterstitialAds.callback.onAdClosed();
        InterstitialAds.preloadAds(activity);
        Log.d("m", "Interstitial : a : onAdHidden");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A show failure starts a fresh preload cycle rather than advancing the fallback sequence.
        InterstitialAds.maxAd = null;
        InterstitialAds.callback.onAdFailed();
        InterstitialAds.preloadAds(activity);
        Log.d("m", "Interstitial : a : onAdDisplayFailed");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Both are cleared so loadInterstitial's guard lets the next network in the sequence, or a retry,
        // load.
        InterstitialAds.maxLoading = false;
        InterstitialAds.maxAd = null;
        Log.d("m", "Interstitial : a : onAdLoadFailed : " + error.getMessage());
        InterstitialAds.advanceSequence(activity);
    }
}
