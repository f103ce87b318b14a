/*
 * Handles full-screen events for the AdMob interstitial cached in
 * InterstitialManager.googleInterstitialAd. A show failure or a dismissal nulls that cache, so the
 * next "g" request loads a new ad. It then reports onAdFailed or onAdClosed to the shared
 * stateHandler.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class GoogleInterstitialCallback extends FullScreenContentCallback {
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialManager.googleInterstitialAd = null;
        InterstitialManager.stateHandler.onAdFailed();
        Log.d("e", "Interstitial : onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("e", "Interstitial : g : onAdShowedFullScreenContent");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialManager.googleInterstitialAd = null;
        InterstitialManager.stateHandler.onAdClosed();
        Log.d("e", "Interstitial : onAdDismissedFullScreenContent");
    }

}
