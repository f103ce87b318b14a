/*
 * Handles the outcome of an ad-manager interstitial load made for InterstitialAds. On success it
 * stores the ad in InterstitialAds.adManagerAd with its content callback attached, and leaves
 * showing to other code. On failure it clears the slot and the loading flag, then hands over to
 * InterstitialAds.advanceSequence.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class FallbackAdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final FullScreenContentCallback contentCallback;
    public final Activity activity;

    public FallbackAdManagerLoadCallback(FallbackAdManagerContentCallback contentCallback, Activity activity) {
        this.contentCallback = contentCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAds.adManagerAd = null;
        Log.d("m", "Interstitial : " + InterstitialAds.network + " : onAdFailedToLoad : " + loadAdError.toString());
        // Cleared before advanceSequence runs, so adManagerLoading no longer marks a load in
        // progress when the sequence moves on.
        InterstitialAds.adManagerLoading = false;

        // Try the next network
        InterstitialAds.advanceSequence(activity);
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        InterstitialAds.adManagerAd = interstitialAd;
        // Attaching the callback now means dismissal and show-failure handling is in place
        // whenever the stored ad is shown later.
        InterstitialAds.adManagerAd.setFullScreenContentCallback(contentCallback);
        Log.d("m", "Interstitial : " + InterstitialAds.network + " : onAdLoaded");
        InterstitialAds.adManagerLoading = false;
        // Ad is loaded, but we don't show it here. Preload only.
    }
}
