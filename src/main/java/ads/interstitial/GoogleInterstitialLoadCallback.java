/*
 * Completes the "g" path of InterstitialManager. A loaded ad goes into googleInterstitial with its
 * show callback and is displayed immediately through showInstance. A load error clears the slot
 * and the loading flag before moving to the next fallback key.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    private static final String logTag = "e";

    public final FullScreenContentCallback callback;
    public final Activity activity;

    public GoogleInterstitialLoadCallback(GoogleFullScreenCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialManager.googleInterstitial = ad;
        ad.setFullScreenContentCallback(callback);
        // googleLoading must be false before showInstance runs; if it stayed set, a later
        // loadInstance for "g" after dismissal would only log "already loading" and never reload.
        InterstitialManager.googleLoading = false;
        InterstitialManager.showInstance(activity);
        Log.d(logTag, "Interstitial : g : onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(logTag, "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
        InterstitialManager.googleInterstitial = null;
        InterstitialManager.googleLoading = false;
        // advanceSequence may replace instanceKey and call loadInstance again, or report
        // onAdFailed.
        InterstitialManager.advanceSequence(activity);
    }
}
