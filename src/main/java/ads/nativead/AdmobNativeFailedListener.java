/*
 * Handles a failed AdMob native load: the state goes back to 0 so the next loadNativeAds sends a
 * new request, the ad holder is cleared, and advanceOrShow then falls back once or shows what
 * remains.
 */
package ads.nativead;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobNativeFailedListener extends AdListener {
    public final Activity activity;

    public AdmobNativeFailedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("e", "Native : g : onAdFailedToLoad");
        NativeAdController.admobLoadState = 0;
        NativeAdController.admobAd = null;
        NativeAdController.advanceOrShow(activity);
    }
}
