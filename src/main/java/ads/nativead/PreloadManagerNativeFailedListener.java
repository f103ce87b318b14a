/*
 * Handles a failed Ad Manager native preload: clears NativePreloader's Ad Manager ad and resets
 * its state to 0 so it can request again, then calls NativePreloader.advanceSequence with the same
 * activity.
 */
package ads.nativead;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PreloadManagerNativeFailedListener extends AdListener {
    public final Activity activity;

    public PreloadManagerNativeFailedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("k", "NativePreload : " + NativePreloader.adSequence + " : onAdFailedToLoad");
        NativePreloader.adManagerNativeAd = null;
        NativePreloader.adManagerLoadState = 0;
        NativePreloader.advanceSequence(activity);
    }
}
