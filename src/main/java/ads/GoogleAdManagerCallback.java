/*
 * Handles full-screen events for the Ad Manager interstitial cached in
 * InterstitialManager.googleAdManagerAd. A show failure or a dismissal nulls that cache and
 * reports onAdFailed or onAdClosed to the shared stateHandler. With the cache null, the next
 * loadInstance call for a "gs" name starts a fresh load instead of reusing a shown ad. Log lines
 * carry the manager's current instanceName.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class GoogleAdManagerCallback extends FullScreenContentCallback {
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialManager.googleAdManagerAd = null;
        InterstitialManager.stateHandler.onAdFailed();
        Log.d("e", "Interstitial : " + InterstitialManager.instanceName + " : onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("e", "Interstitial : " + InterstitialManager.instanceName + " : onAdShowedFullScreenContent");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialManager.googleAdManagerAd = null;
        InterstitialManager.stateHandler.onAdClosed();
        Log.d("e", "Interstitial : " + InterstitialManager.instanceName + " : screenContentCallback");
    }
}
