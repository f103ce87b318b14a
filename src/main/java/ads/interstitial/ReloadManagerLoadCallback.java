/*
 * Handles the load result for InterstitialAdManager's ad-manager interstitial without showing it.
 * A loaded ad is stored with its ReloadManagerFullScreenCallback attached, and a failure empties
 * the slot and moves on through advancePreload. googleServerLoading is cleared on both outcomes.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class ReloadManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {
    private static final String logTag = "m";

    public final FullScreenContentCallback callback;
    public final Activity activity;

    public ReloadManagerLoadCallback(ReloadManagerFullScreenCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        InterstitialAdManager.googleServerInterstitial = ad;
        // Attaching here means a later dismissal of this ad triggers loadExtraPreload through
        // ReloadManagerFullScreenCallback.
        ad.setFullScreenContentCallback(callback);
        Log.d(logTag, "Interstitial : " + InterstitialAdManager.adType + " : onAdLoaded");
        InterstitialAdManager.googleServerLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAdManager.googleServerInterstitial = null;
        Log.d(logTag, "Interstitial : " + InterstitialAdManager.adType + " : onAdFailedToLoad : " + loadAdError.toString());
        InterstitialAdManager.googleServerLoading = false;
        InterstitialAdManager.advancePreload(activity);
    }
}
