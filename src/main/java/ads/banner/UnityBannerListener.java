/*
 * Receives Unity Ads banner callbacks for the view that BannerAdManager.loadBanner creates under
 * type "u", and writes the result into BannerAdManager's static fields. A load stores the
 * BannerView passed to the callback and sets unityLoadState to loadedState. A failure resets the
 * slot to idle and calls advanceToNextBannerType. Clicks and leaving the app are only logged.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

@SuppressWarnings("ALL")
public final class UnityBannerListener implements BannerView.IListener {
    public final Activity activity;
    public UnityBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdLoaded");
        BannerAdManager.unityLoadState = AdsConstantClass.loadedState;
        // The view comes from the callback argument, because the constructor receives only the
        // activity.
        BannerAdManager.unityBannerView = bannerView;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorMessage) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onError : " + errorMessage.errorMessage);
        // State and view are reset to idle before failover. Otherwise unityLoadState would stay at
        // loadingState and block every later "u" request.
        BannerAdManager.unityLoadState = 0;
        BannerAdManager.unityBannerView = null;
        BannerAdManager.advanceToNextBannerType(activity);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onBannerClick");
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onBannerLeftApplication");
    }
}
