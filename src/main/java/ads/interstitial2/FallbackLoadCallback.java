/*
 * Receives the result of a standard Google interstitial load made for InterstitialAds. A loaded ad
 * is stored in InterstitialAds.googleAd with the content callback attached, and is not shown here.
 * A failed load empties the slot, clears googleLoading and passes control to
 * InterstitialAds.advanceSequence.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class FallbackLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Attached to each ad this loader receives, so the ad reports its own dismissal or show
     * failure back to InterstitialAds.
     */
    public final FullScreenContentCallback contentCallback;
    public final Activity activity;

    public FallbackLoadCallback(FallbackContentCallback contentCallback, Activity activity) {
        this.contentCallback = contentCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("m", "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
        InterstitialAds.googleAd = null;
        InterstitialAds.googleLoading = false; // Mark as not loading

        // Try the next network
        InterstitialAds.advanceSequence(activity);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAds.googleAd = interstitialAd;
        InterstitialAds.googleAd.setFullScreenContentCallback(contentCallback);
        InterstitialAds.googleLoading = false;
        // Ad is loaded, but we don't show it here. Preload only.
        Log.d("m", "Interstitial : g : onAdLoaded");
    }
}
