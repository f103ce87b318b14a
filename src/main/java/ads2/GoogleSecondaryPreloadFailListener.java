/*
 * Failure handler for the second AdMob request, made for any sequence containing "gs": it logs the
 * current key, clears adMobSecondAd, resets its state to 0 and calls advanceSequence, which moves
 * on only while preloadState is "1".
 */
package ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GoogleSecondaryPreloadFailListener extends AdListener {

    public final Activity activity;

    public GoogleSecondaryPreloadFailListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        Log.d("k", "NativePreload : " + NativePreloader.sequence + " : onAdFailedToLoad");
        NativePreloader.adMobSecondAd = null;
        NativePreloader.adMobSecondLoadState = 0;
        NativePreloader.advanceSequence(activity);
    }
}
