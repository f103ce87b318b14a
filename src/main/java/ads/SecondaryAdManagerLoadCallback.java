/*
 * Completes an Ad Manager interstitial load for InterstitialAds. Unlike the InterstitialManager
 * callbacks, a success only caches the ad with its full-screen callback attached and clears the
 * loading flag; nothing is shown here. A failure clears the cache and the flag, then calls
 * InterstitialAds.advance.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class SecondaryAdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final Activity activity;
    public final FullScreenContentCallback callback;

    public SecondaryAdManagerLoadCallback(SecondaryAdManagerCallback callback, Activity act) {
        this.callback = callback;
        this.activity = act;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAds.adManagerInterstitial = null;
        Log.d("m", "Interstitial : " + InterstitialAds.adType + " : onAdFailedToLoad : " + loadAdError.toString());
        // Cleared before advance, so InterstitialAds sees no pending Ad Manager load while advance
        // runs.
        InterstitialAds.adManagerLoading = false;
        InterstitialAds.advance(activity);
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        InterstitialAds.adManagerInterstitial = ad;
        // Attached at load time, so whenever the stored ad is shown later, its end clears the
        // cache and calls preloadBackAds.
        InterstitialAds.adManagerInterstitial.setFullScreenContentCallback(callback);
        Log.d("m", "Interstitial : " + InterstitialAds.adType + " : onAdLoaded");
        InterstitialAds.adManagerLoading = false;
    }
}
