/*
 * Completes a standard Google interstitial load begun by InterstitialManager.loadInstance for the
 * g key. A loaded ad is stored, given its content callback and shown at once through
 * showLoadedInterstitial. A failed load clears the slot and the loading flag, then lets
 * loadNextInstance pick a replacement key.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final FullScreenContentCallback contentCallback;
    public final Activity activity;

    public GoogleInterstitialLoadCallback(GoogleInterstitialCallback contentCallback, Activity activity){
        this.contentCallback = contentCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("e", "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
        InterstitialManager.googleInterstitial = null;
        // Both the slot and the flag are reset before loadNextInstance runs. A retry that lands on
        // g again only starts a load when the flag is false and the slot is empty.
        InterstitialManager.googleLoading = false;
        InterstitialManager.loadNextInstance(activity);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialManager.googleInterstitial = interstitialAd;
        InterstitialManager.googleInterstitial.setFullScreenContentCallback(contentCallback);
        InterstitialManager.googleLoading = false;
        InterstitialManager.showLoadedInterstitial(activity);
        Log.d("e", "Interstitial : g : onAdLoaded");
    }
}
