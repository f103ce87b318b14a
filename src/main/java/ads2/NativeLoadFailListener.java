/*
 * Handles a failed Google native load by clearing googleLoadState and googleNativeAd, which frees
 * the guard in loadNativeAds. It then passes the stored activity and card to retryOrShowAds, which
 * starts a fallback load or makes the final show.
 */
package ads2;

import android.app.Activity;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeLoadFailListener extends AdListener {
    public final Activity activity;
    public final CardView cardView;

    public NativeLoadFailListener(Activity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("e", "Native : g : onAdFailedToLoad");
        NativeAdManager.googleLoadState = 0;
        NativeAdManager.googleNativeAd = null;

        NativeAdManager.retryOrShowAds(activity, cardView);
    }
}
