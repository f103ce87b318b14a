/*
 * Handles a failed ad manager native load by clearing managerNativeAd and managerLoadState, so a
 * later loadNativeAds call can request again. It then lets retryOrShowAds either load the fallback
 * adType or show or hide the card held here.
 */
package ads2;

import android.app.Activity;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ManagerLoadFailListener extends AdListener {
    public final Activity activity;
    public final CardView cardView;

    public ManagerLoadFailListener(Activity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("e", "Native : " + NativeAdManager.adType + " : onAdFailedToLoad");
        NativeAdManager.managerNativeAd = null;
        NativeAdManager.managerLoadState = 0;

        NativeAdManager.retryOrShowAds(activity, cardView);
    }
}
