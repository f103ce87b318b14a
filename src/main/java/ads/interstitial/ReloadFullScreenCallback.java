/*
 * Show-time callback for a Google interstitial held by InterstitialAdManager rather than
 * InterstitialManager, logging under tag "m". When the ad is dismissed or fails to show, it
 * empties googleInterstitial, reports to that class's callbacks and then calls loadExtraPreload
 * with the activity given at construction.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ReloadFullScreenCallback extends FullScreenContentCallback {
    private static final String logTag = "m";

    public final Activity activity;

    public ReloadFullScreenCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialAdManager.googleInterstitial = null;
        InterstitialAdManager.callbacks.onAdClosed();
        Log.d(logTag, "Interstitial : onAdDismissedFullScreenContent");
        // Runs after the slot is emptied, so loadExtraPreload sees googleInterstitial as null.
        InterstitialAdManager.loadExtraPreload(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAdManager.googleInterstitial = null;
        InterstitialAdManager.callbacks.onAdFailed();
        Log.d(logTag, "Interstitial : onAdFailedToShowFullScreenContent");
        InterstitialAdManager.loadExtraPreload(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d(logTag, "Interstitial : g : onAdShowedFullScreenContent");
    }
}
