/*
 * Completes an AdMob interstitial load for InterstitialAds. A loaded ad is stored with its
 * full-screen callback attached and its loading flag cleared, without being shown. A failed load
 * clears the cache and the flag, then calls InterstitialAds.advance.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SecondaryGoogleLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final FullScreenContentCallback callback;

    public SecondaryGoogleLoadCallback(SecondaryGoogleFullScreenCallback callback, Activity act) {
        this.callback = callback;
        this.activity = act;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("m", "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
        InterstitialAds.admobInterstitial = null;
        // Cleared before advance, so InterstitialAds does not see an AdMob load as still in
        // flight.
        InterstitialAds.admobLoading = false;
        InterstitialAds.advance(activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAds.admobInterstitial = interstitialAd;
        // The callback goes on at load time, so a later show that ends or fails clears
        // admobInterstitial and calls preloadBackAds.
        InterstitialAds.admobInterstitial.setFullScreenContentCallback(callback);
        InterstitialAds.admobLoading = false;
        Log.d("m", "Interstitial : g : onAdLoaded");
    }
}
