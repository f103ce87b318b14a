/*
 * Handles a failed Ad Manager native load by putting NativeAdController's Ad Manager state back to
 * idle (0) and asking the controller to retry, which only happens when a preload is armed.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerFailedListener extends AdListener {
    public final Activity activity;

    public AdManagerFailedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("e", "Native : " + NativeAdController.adType + " : onAdFailedToLoad");
        NativeAdController.adManagerLoadState = 0;
        NativeAdController.retryPreload(activity);
    }
}
