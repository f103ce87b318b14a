/*
 * Handles the full-screen events of an ad-manager interstitial that InterstitialManager has
 * loaded. When the ad closes or fails to show, it empties the shared adManagerInterstitial slot
 * and passes the result to InterstitialManager.listener. The listener is called without a null
 * check, so it must be set before the ad is shown.
 */
package ads.interstitial2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdManagerContentCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Emptying the slot means the next loadInstance call for a gs key starts a fresh load
        // instead of showing this used ad.
        InterstitialManager.adManagerInterstitial = null;
        InterstitialManager.listener.onAdClosed();
        Log.d("e", "Interstitial : " + InterstitialManager.instanceKey + ": screenContentCallback");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialManager.adManagerInterstitial = null;
        InterstitialManager.listener.onAdFailed();
        Log.d("e", "Interstitial : " + InterstitialManager.instanceKey + " : onAdFailedToShowFullScreenContent");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("e", "Interstitial : " + InterstitialManager.instanceKey + " : onAdShowedFullScreenContent");
    }

}
