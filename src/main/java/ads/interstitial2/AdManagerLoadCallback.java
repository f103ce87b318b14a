/*
 * Receives the result of an AdManagerInterstitialAd.load started by
 * InterstitialManager.loadInstance for a gs key. A loaded ad is stored in the shared slot, given
 * the content callback and shown at once. A failed load empties the slot and hands over to
 * loadNextInstance, which may retry with another instance key.
 */
package ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class AdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final FullScreenContentCallback contentCallback;
    public final Activity activity;
    public AdManagerLoadCallback(AdManagerContentCallback contentCallback, Activity activity){
        this.contentCallback = contentCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialManager.adManagerInterstitial = null;
        Log.d("e", "Interstitial : " + InterstitialManager.instanceKey + " : onAdFailedToLoad : " + loadAdError.toString());
        // The flag must be cleared before loadNextInstance runs. Otherwise a retry that maps back
        // to a gs key would only log that a load is already in progress.
        InterstitialManager.adManagerLoading = false;
        InterstitialManager.loadNextInstance(activity);
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        InterstitialManager.adManagerInterstitial = interstitialAd;
        InterstitialManager.adManagerInterstitial.setFullScreenContentCallback(contentCallback);
        Log.d("e", "Interstitial : " + InterstitialManager.instanceKey + " : onAdLoaded");
        InterstitialManager.adManagerLoading = false;
        InterstitialManager.showLoadedInterstitial(activity);
    }
}
