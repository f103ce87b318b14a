/*
 * Ends a show of the ad-manager interstitial held in InterstitialManager.adManagerInterstitial. On
 * dismissal or show failure it empties that static slot and then tells
 * InterstitialManager.callbacks whether the ad closed or failed; a successful show is only logged.
 */
package ads.interstitial;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Show-time callback for adManagerInterstitial, which every instanceKey containing "gs"
 * shares.
 */
public final class AdManagerFullScreenCallback extends FullScreenContentCallback {
    private static final String logTag = "e";

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Emptied before onAdClosed so that a load requested from that callback finds a null slot
        // and fetches a new ad instead of re-showing this spent one.
        InterstitialManager.adManagerInterstitial = null;
        InterstitialManager.callbacks.onAdClosed();
        Log.d(logTag, "Interstitial : " + InterstitialManager.instanceKey + " : screenContentCallback");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialManager.adManagerInterstitial = null;
        // A show failure goes straight to onAdFailed; advanceSequence's fallback chain is only
        // entered on load failures.
        InterstitialManager.callbacks.onAdFailed();
        Log.d(logTag, "Interstitial : " + InterstitialManager.instanceKey + " : onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d(logTag, "Interstitial : " + InterstitialManager.instanceKey + " : onAdShowedFullScreenContent");
    }
}
