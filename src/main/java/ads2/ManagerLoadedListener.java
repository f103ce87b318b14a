package ads2;

import android.app.Activity;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ManagerLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final CardView cardView;

    public ManagerLoadedListener(Activity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("e", "Native : " + NativeAdManager.adType + " : onNativeAdLoaded");
        // Store the ad before setting loadedState and showing. showNativeAds renders the ad manager ad
        // only when the field is non-null, the state is loadedState and adType contains "gs".
        NativeAdManager.managerNativeAd = nativeAd;
        NativeAdManager.managerLoadState = AdsConstantClass.loadedState;

        NativeAdManager.showNativeAds(activity, cardView);
    }
}
