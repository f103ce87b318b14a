/*
 * Load result handler for InterstitialAdManager's Google interstitial. Unlike
 * GoogleInterstitialLoadCallback it does not show the loaded ad: it stores the ad with its show
 * callback, clears googleLoading and shows nothing. A load error clears slot and flag and passes
 * control to advancePreload.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ReloadInterstitialLoadCallback extends InterstitialAdLoadCallback {
    private static final String logTag = "m";

    public final FullScreenContentCallback callback;
    public final Activity activity;

    public ReloadInterstitialLoadCallback(ReloadFullScreenCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAdManager.googleInterstitial = ad;
        // Attached now so that a later dismissal or show failure of this ad runs
        // ReloadFullScreenCallback and its loadExtraPreload.
        ad.setFullScreenContentCallback(callback);
        InterstitialAdManager.googleLoading = false;
        Log.d(logTag, "Interstitial : g : onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(logTag, "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
        InterstitialAdManager.googleInterstitial = null;
        InterstitialAdManager.googleLoading = false;
        InterstitialAdManager.advancePreload(activity);
    }
}
