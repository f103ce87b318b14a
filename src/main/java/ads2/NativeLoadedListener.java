package ads2;

import android.app.Activity;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final CardView cardView;

    public NativeLoadedListener(Activity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("e", "Native : g : onNativeAdLoaded");
        // Store the ad before setting loadedState and showing, because showNativeAds renders the
        // Google ad only when the field and the state are both set.
        NativeAdManager.googleNativeAd = nativeAd;
        NativeAdManager.googleLoadState = AdsConstantClass.loadedState;

        NativeAdManager.showNativeAds(activity, cardView);
    }
}
