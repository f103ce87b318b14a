/*
 * Completes an Ad Manager interstitial load that InterstitialManager.loadInstance starts for a
 * name containing "gs". On success it caches the ad, attaches the full-screen callback, clears the
 * loading flag and shows the ad immediately. On failure it clears the cache and the flag, then
 * lets cycleSequence pick the next network.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class GoogleAdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final Activity activity;
    public final FullScreenContentCallback callback;

    public GoogleAdManagerLoadCallback(GoogleAdManagerCallback fullScreenContentCallback, Activity act) {
        this.callback = fullScreenContentCallback;
        this.activity = act;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialManager.googleAdManagerAd = null;
        Log.d("e", "Interstitial : " + InterstitialManager.instanceName + " : onAdFailedToLoad : " + loadAdError.toString());
        // The flag must be cleared before cycleSequence. If the fallback name also contains "gs",
        // loadInstance would otherwise see a pending load and only log.
        InterstitialManager.googleAdManagerLoading = false;
        InterstitialManager.cycleSequence(activity);
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        InterstitialManager.googleAdManagerAd = ad;
        // The callback is attached before showInstance runs, so a later dismissal or show failure
        // reaches GoogleAdManagerCallback and clears the cache.
        InterstitialManager.googleAdManagerAd.setFullScreenContentCallback(callback);
        Log.d("e", "Interstitial : " + InterstitialManager.instanceName + " : onAdLoaded");
        InterstitialManager.googleAdManagerLoading = false;
        InterstitialManager.showInstance(activity);
    }
}
