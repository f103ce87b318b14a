/*
 * Handles a failed AdMob native load: resets NativeAdController.adMobLoadState to idle (0) so a
 * later request is allowed, then calls retryPreload, which may switch adType and load again.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobFailedListener extends AdListener {
    public final Activity activity;

    public AdMobFailedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("e", "Native : g : onAdFailedToLoad");
        NativeAdController.adMobLoadState = 0;
        NativeAdController.retryPreload(activity);
    }
}
