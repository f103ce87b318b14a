/*
 * Receives Unity Ads banner callbacks and reports them into BannerAds, logging under tag "c". A
 * load stores the callback's BannerView and loadedState there and calls BannerAds.showBanner at
 * once. A failure resets the state and the view and calls BannerAds.tryNextBanner. Click and
 * leave-app events only log.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

@SuppressWarnings("ALL")
public final class UnityViewListener implements BannerView.IListener {
    public final Activity activity;
    public UnityViewListener(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdLoaded");
        BannerAds.unityState = AdsConstantClass.loadedState;
        // Both fields are set before showBanner(activity), so that call already finds them in
        // place.
        BannerAds.unityView = bannerView;
        BannerAds.showBanner(activity);
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorMessage) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onError : " + errorMessage.errorMessage);
        // Both are reset before tryNextBanner runs, so that call sees the Unity slot as idle and
        // empty.
        BannerAds.unityState = 0;
        BannerAds.unityView = null;
        BannerAds.tryNextBanner(activity);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onBannerClick");
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onBannerLeftApplication");
    }
}
