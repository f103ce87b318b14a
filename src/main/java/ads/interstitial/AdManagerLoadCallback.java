/*
 * Receives the result of an ad-manager interstitial load started by
 * InterstitialManager.loadInstance. A loaded ad is stored in the shared static slot, given its
 * show callback and shown at once. A failed load empties the slot and hands control to
 * advanceSequence, which may try another instanceKey.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class AdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {
    private static final String logTag = "e";

    public final FullScreenContentCallback callback;
    /**
     * Kept so that showInstance or advanceSequence run against the same activity that asked for
     * the load.
     */
    public final Activity activity;

    public AdManagerLoadCallback(AdManagerFullScreenCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        InterstitialManager.adManagerInterstitial = ad;
        // Attached before showInstance so that dismissal and show failure reach callbacks.
        ad.setFullScreenContentCallback(this.callback);
        Log.d(logTag, "Interstitial : " + InterstitialManager.instanceKey + " : onAdLoaded");
        InterstitialManager.adManagerLoading = false;
        InterstitialManager.showInstance(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialManager.adManagerInterstitial = null;
        Log.d(logTag, "Interstitial : " + InterstitialManager.instanceKey + " : onAdFailedToLoad : " + loadAdError.toString());
        // Cleared before advanceSequence: if the fallback key also contains "gs", loadInstance
        // would otherwise take its already-loading branch and start nothing.
        InterstitialManager.adManagerLoading = false;
        InterstitialManager.advanceSequence(activity);
    }
}
