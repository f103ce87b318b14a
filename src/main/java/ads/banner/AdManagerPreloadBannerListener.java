/*
 * Receives Google Ad Manager load callbacks for one banner view that BannerAdManager.loadBanner
 * creates for a type code containing "gs", and writes the outcome into BannerAdManager's static
 * fields. On success it marks the slot as loaded. On failure it resets the slot to idle, releases
 * the view and calls advanceToNextBannerType, which may try the fallback type. Open, click and
 * close events are only logged.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

@SuppressWarnings("ALL")
public final class AdManagerPreloadBannerListener extends AdListener {
    /**
     * The view this listener was registered on. The callbacks publish it or destroy it, because
     * the callbacks themselves carry no view.
     */
    public final AdManagerAdView adManagerView;
    public final Activity activity;

    public AdManagerPreloadBannerListener(AdManagerAdView adManagerView, Activity activity) {
        this.adManagerView = adManagerView;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdLoaded: Google Banner");
        // The view is published only here. While the request runs, adManagerView stays null and
        // the state holds loadingState.
        BannerAdManager.adManagerView = adManagerView;
        BannerAdManager.adManagerLoadState = AdsConstantClass.loadedState;
    }

    @Override
    public void onAdOpened() {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdOpened : ");
    }

    @Override
    public void onAdClicked() {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdClicked : ");
    }

    @Override
    public void onAdClosed() {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdClosed : ");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("h", "Banner : " + BannerAdManager.bannerType + " : onAdFailedToLoad : " + adError.getCause());
        BannerAdManager.adManagerLoadState = 0;
        // The listener is detached before destroy, so the discarded view raises no further
        // callbacks into this object or into the shared state.
        adManagerView.setAdListener(null);
        adManagerView.destroy();
        BannerAdManager.adManagerView = null;
        BannerAdManager.advanceToNextBannerType(activity);
    }
}
