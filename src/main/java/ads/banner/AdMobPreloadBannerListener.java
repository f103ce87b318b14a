/*
 * Records the result of the AdMob banner load that BannerAdManager.loadBanner starts for type "g".
 * A load publishes the view in adMobAdView and sets adMobLoadState to loadedState. A failure
 * resets the state to idle, detaches and destroys the view, clears the slot and calls
 * advanceToNextBannerType.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

@SuppressWarnings("ALL")
public final class AdMobPreloadBannerListener extends AdListener {
    public final AdView adView;
    public final Activity activity;

    public AdMobPreloadBannerListener(AdView adView, Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("h", "Banner : g : onAdLoaded: Google Banner");
        // The view is published only once loaded. During the request only adMobLoadState marks the
        // slot as busy, and adMobAdView stays null.
        BannerAdManager.adMobAdView = adView;
        BannerAdManager.adMobLoadState = AdsConstantClass.loadedState;
    }

    @Override
    public void onAdOpened() {
        Log.d("h", "Banner : g : onAdOpened : ");
    }

    @Override
    public void onAdClicked() {
        Log.d("h", "Banner : g : onAdClicked : ");
    }

    @Override
    public void onAdClosed() {
        Log.d("h", "Banner : g : onAdClosed : ");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("h", "Banner : g : onAdFailedToLoad : " + adError.getCause());
        BannerAdManager.adMobLoadState = 0;
        adView.setAdListener(null);
        adView.destroy();
        BannerAdManager.adMobAdView = null;
        BannerAdManager.advanceToNextBannerType(activity);
    }
}
