/*
 * Completes an AdMob interstitial load that InterstitialManager.loadInstance starts for the "g"
 * name. A loaded ad is cached with its full-screen callback attached, the loading flag is cleared,
 * and showInstance displays the ad at once. A failed load clears the cache and the flag, then
 * cycleSequence chooses the next network.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final FullScreenContentCallback callback;

    public GoogleInterstitialLoadCallback(GoogleInterstitialCallback callback, Activity act) {
        this.callback = callback;
        this.activity = act;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("e", "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
        InterstitialManager.googleInterstitialAd = null;
        // googleLoading must be false before cycleSequence runs. If the fallback is "g" again,
        // loadInstance would otherwise treat the load as still pending and do nothing.
        InterstitialManager.googleLoading = false;
        InterstitialManager.cycleSequence(activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialManager.googleInterstitialAd = interstitialAd;
        InterstitialManager.googleInterstitialAd.setFullScreenContentCallback(callback);
        InterstitialManager.googleLoading = false;
        InterstitialManager.showInstance(activity);
        Log.d("e", "Interstitial : g : onAdLoaded");
    }
}
