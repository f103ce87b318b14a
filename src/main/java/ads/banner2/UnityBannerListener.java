package ads.banner2;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads.banner.PreloadBannerAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Relays Unity banner callbacks into the static load state in PreloadBannerAds. Only load success and
 * load failure change that state.
 */
public final class UnityBannerListener implements BannerView.IListener {

    public final Activity activity;

    public UnityBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onBannerClick");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onError : " + bannerErrorInfo.errorMessage);
        // Resets the Unity state to 0 first, then asks PreloadBannerAds to load again with the activity
        // given to the constructor.
        PreloadBannerAds.unityLoadState = 0;
        PreloadBannerAds.loadBanner(activity);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onBannerLeftApplication");
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.d("c", "Banner : " + PreloadBannerAds.adSequence + " : onAdLoaded");
        // Marks the Unity banner as loaded with loadedState.
        PreloadBannerAds.unityLoadState = AdsConstantClass.loadedState;
    }
}
