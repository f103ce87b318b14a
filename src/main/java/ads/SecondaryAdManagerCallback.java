/*
 * Handles full-screen events for the Ad Manager interstitial cached in
 * InterstitialAds.adManagerInterstitial. A show failure or a dismissal clears that cache and
 * reports onAdFailed or onAdClosed through InterstitialAds.callbacks. It then calls
 * InterstitialAds.preloadBackAds with the stored Activity.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SecondaryAdManagerCallback extends FullScreenContentCallback {
    /**
     * Kept because the full-screen callbacks receive no Activity, while preloadBackAds needs one.
     */
    public final Activity activity;

    public SecondaryAdManagerCallback(Activity act) {
        this.activity = act;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The cache is nulled before the result is reported and before preloadBackAds runs, so
        // neither call sees the ad that was just shown or that failed.
        InterstitialAds.adManagerInterstitial = null;
        InterstitialAds.callbacks.onAdFailed();
        InterstitialAds.preloadBackAds(activity);
        Log.d("m", "Interstitial : " + InterstitialAds.adType + " : onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("m", "Interstitial : " + InterstitialAds.adType + " : onAdShowedFullScreenContent");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialAds.adManagerInterstitial = null;
        InterstitialAds.callbacks.onAdClosed();
        InterstitialAds.preloadBackAds(activity);
        Log.d("m", "Interstitial : " + InterstitialAds.adType + " : screenContentCallback");
    }
}
