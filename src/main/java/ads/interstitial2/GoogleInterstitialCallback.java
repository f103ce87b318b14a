/*
 * Handles the full-screen events of a standard Google interstitial that InterstitialManager shows
 * for the g key. Closing or failing to show empties googleInterstitial, so the next g request
 * loads a new ad. The result goes to InterstitialManager.listener; a show failure does not lead to
 * a retry with another instance key.
 */
package ads.interstitial2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class GoogleInterstitialCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialManager.googleInterstitial = null;
        InterstitialManager.listener.onAdClosed();
        Log.d("e", "Interstitial : onAdDismissedFullScreenContent");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialManager.googleInterstitial = null;
        InterstitialManager.listener.onAdFailed();
        Log.d("e", "Interstitial : onAdFailedToShowFullScreenContent");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("e", "Interstitial : g : onAdShowedFullScreenContent");
    }
}
