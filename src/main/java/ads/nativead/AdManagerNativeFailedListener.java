/*
 * Handles a failed Ad Manager native load for NativeAdController: it clears the stored ad and
 * resets the state to 0 so a later load can request again, then lets advanceOrShow fall back or
 * show.
 */
package ads.nativead;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerNativeFailedListener extends AdListener {
    public final Activity activity;

    public AdManagerNativeFailedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("e", "Native : " + NativeAdController.currentSequence + " : onAdFailedToLoad");
        NativeAdController.adManagerAd = null;
        NativeAdController.adManagerLoadState = 0;
        NativeAdController.advanceOrShow(activity);
    }
}
