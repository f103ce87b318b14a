/*
 * Failure handler for the AdMob request made for sequence "g": it empties NativePreloader's adMob
 * slot and resets its state to 0 so a later call may request again, then calls advanceSequence.
 */
package ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GoogleNativePreloadFailListener extends AdListener {

    public final Activity activity;

    public GoogleNativePreloadFailListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        Log.d("k", "NativePreload : g : onAdFailedToLoad");
        NativePreloader.adMobLoadState = 0;
        NativePreloader.adMobAd = null;
        NativePreloader.advanceSequence(activity);
    }
}
