/*
 * Handles the full-screen events of an ad-manager interstitial preloaded through InterstitialAds.
 * When the ad closes or fails to show, it empties InterstitialAds.adManagerAd and reports the
 * outcome to InterstitialAds.callback. It then calls InterstitialAds.preloadAds to prepare the
 * next ad; a successful show is only logged.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FallbackAdManagerContentCallback extends FullScreenContentCallback {

    /**
     * Kept only so it can be passed to preloadAds after each dismissal or show failure.
     */
    public final Activity activity;

    public FallbackAdManagerContentCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialAds.adManagerAd = null;
        InterstitialAds.callback.onAdClosed();
        InterstitialAds.preloadAds(activity); // Trigger preloading for the next ad
        Log.d("m", "Interstitial : " + InterstitialAds.network + " : screenContentCallback");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAds.adManagerAd = null;
        InterstitialAds.callback.onAdFailed();
        InterstitialAds.preloadAds(activity); // Trigger preloading for the next ad
        Log.d("m", "Interstitial : " + InterstitialAds.network + " : onAdFailedToShowFullScreenContent");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("m", "Interstitial : " + InterstitialAds.network + " : onAdShowedFullScreenContent");
    }
}
