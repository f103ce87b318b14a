package ads.banner2;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Relays Unity banner callbacks into the static load state in BannerAds. Only load success and
 * load failure change that state.
 */
public final class UnityBannerListener implements BannerView.IListener {

    public final Activity activity;

    public UnityBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.d("c", "Banner : " + BannerAds.tag + " : onBannerClick");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Log.d("c", "Banner : " + BannerAds.tag + " : onError : " + bannerErrorInfo.errorMessage);
        // Resets the Unity state to 0 first, then asks BannerAds to load again with the activity
        // given to the constructor.
        BannerAds.unityLoadState = 0;
        BannerAds.loadBanner(activity);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.d("c", "Banner : " + BannerAds.tag + " : onBannerLeftApplication");
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.d("c", "Banner : " + BannerAds.tag + " : onAdLoaded");
        // Marks the Unity banner as loaded with typeTwo.
        BannerAds.unityLoadState = AdsConstantClass.typeTwo;
    }
}
