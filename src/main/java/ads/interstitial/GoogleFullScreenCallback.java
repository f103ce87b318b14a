/*
 * Show-time listener set on each ad loaded through the "g" branch of
 * InterstitialManager.loadInstance; it only touches the googleInterstitial slot and the shared
 * callbacks.
 */
package ads.interstitial;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ends a show of googleInterstitial: empties the slot, then reports the outcome to callbacks.
 */
public final class GoogleFullScreenCallback extends FullScreenContentCallback {
    private static final String logTag = "e";

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialManager.googleInterstitial = null;
        InterstitialManager.callbacks.onAdClosed();
        Log.d(logTag, "Interstitial : onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The slot is emptied on failure as well, so the next loadInstance for "g" starts a fresh
        // load instead of handing this ad to showInstance again.
        InterstitialManager.googleInterstitial = null;
        InterstitialManager.callbacks.onAdFailed();
        Log.d(logTag, "Interstitial : onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d(logTag, "Interstitial : g : onAdShowedFullScreenContent");
    }
}
