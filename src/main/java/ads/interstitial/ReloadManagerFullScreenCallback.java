/*
 * Ends a show of InterstitialAdManager's ad-manager interstitial. Dismissal and show failure both
 * empty googleServerInterstitial, report onAdClosed or onAdFailed to that class's callbacks, and
 * call loadExtraPreload with the stored activity; a successful show is only logged with the
 * current adType.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ReloadManagerFullScreenCallback extends FullScreenContentCallback {
    private static final String logTag = "m";

    public final Activity activity;

    public ReloadManagerFullScreenCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Emptied before callbacks and loadExtraPreload run, so neither finds this spent ad in the
        // slot.
        InterstitialAdManager.googleServerInterstitial = null;
        InterstitialAdManager.callbacks.onAdClosed();
        InterstitialAdManager.loadExtraPreload(activity);
        Log.d(logTag, "Interstitial : " + InterstitialAdManager.adType + " : screenContentCallback");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAdManager.googleServerInterstitial = null;
        InterstitialAdManager.callbacks.onAdFailed();
        InterstitialAdManager.loadExtraPreload(activity);
        Log.d(logTag, "Interstitial : " + InterstitialAdManager.adType + " : onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d(logTag, "Interstitial : " + InterstitialAdManager.adType + " : onAdShowedFullScreenContent");
    }
}
