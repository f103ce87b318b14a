/*
 * Handles full-screen events for the AdMob interstitial cached in
 * InterstitialAds.admobInterstitial. A show failure or a dismissal nulls the cache and reports
 * onAdFailed or onAdClosed through InterstitialAds.callbacks. The stored Activity is then passed
 * to preloadBackAds.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SecondaryGoogleFullScreenCallback extends FullScreenContentCallback {
    /**
     * Needed only for preloadBackAds, because these SDK callbacks carry no Activity.
     */
    public final Activity activity;

    public SecondaryGoogleFullScreenCallback(Activity act) {
        this.activity = act;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Nulled before the callbacks and preloadBackAds run, so neither sees the ad that failed.
        InterstitialAds.admobInterstitial = null;
        InterstitialAds.callbacks.onAdFailed();
        Log.d("m", "Interstitial : onAdFailedToShowFullScreenContent");
        InterstitialAds.preloadBackAds(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("m", "Interstitial : g : onAdShowedFullScreenContent");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialAds.admobInterstitial = null;
        InterstitialAds.callbacks.onAdClosed();
        Log.d("m", "Interstitial : onAdDismissedFullScreenContent");
        InterstitialAds.preloadBackAds(activity);
    }
}
