/*
 * Handles a failed Google native preload: resets NativePreloader's Google state to 0, drops the
 * stored ad, and passes control to NativePreloader.advanceSequence with the activity.
 */
package ads.nativead;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PreloadNativeFailedListener extends AdListener {
    public final Activity activity;

    public PreloadNativeFailedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("k", "NativePreload : g : onAdFailedToLoad");
        NativePreloader.googleLoadState = 0;
        NativePreloader.googleNativeAd = null;
        NativePreloader.advanceSequence(activity);
    }
}
