/*
 * Handles the full-screen events of a standard Google interstitial preloaded through
 * InterstitialAds. On dismissal or show failure it empties InterstitialAds.googleAd and reports
 * the outcome through InterstitialAds.callback. It then calls preloadAds to prepare the next ad; a
 * successful show is only logged.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FallbackContentCallback extends FullScreenContentCallback {

    public final Activity activity;

    public FallbackContentCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialAds.googleAd = null;
        InterstitialAds.callback.onAdClosed();
        Log.d("m", "Interstitial : onAdDismissedFullScreenContent");

        // preloadAds is called after the callback, so the caller is told the ad closed before
        // preloading is asked for.
        InterstitialAds.preloadAds(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAds.googleAd = null;

        InterstitialAds.callback.onAdFailed();
        Log.d("m", "Interstitial : onAdFailedToShowFullScreenContent");

        InterstitialAds.preloadAds(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("m", "Interstitial : g : onAdShowedFullScreenContent");
    }
}
