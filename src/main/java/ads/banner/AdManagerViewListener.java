/*
 * Receives Ad Manager banner callbacks for one view and writes the outcome into the static state
 * shared with BannerAds. A failed load clears the Ad Manager slot and hands control to
 * BannerAds.tryNextBanner, which may switch network once. A successful load publishes the view and
 * asks BannerAds.showBanner to place it. Click, open and close events are only logged.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdManagerViewListener extends AdListener {
    /**
     * The view this listener was attached to in BannerAds.loadBanner; it reaches
     * BannerAds.adManagerView only when onAdLoaded runs.
     */
    public final AdManagerAdView adManagerView;
    public final Activity activity;

    public AdManagerViewListener(AdManagerAdView adManagerView, Activity activity) {
        this.adManagerView = adManagerView;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdClicked : ");
    }

    @Override
    public final void onAdClosed() {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdClosed : ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdFailedToLoad : " + adError.getCause());
        // Back to idle (0) with a null view, so showBanner skips Ad Manager and the next
        // loadBanner starts a fresh request instead of reporting "already available or loading".
        BannerAds.adManagerState = 0;
        BannerAds.adManagerView = null;
        BannerAds.tryNextBanner(activity);
    }

    @Override
    public final void onAdOpened() {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdOpened : ");
    }

    @Override
    public final void onAdLoaded() {
        Log.d("c", "Banner : " + BannerAds.adType + " : onAdLoaded: Google Banner");
        // View first, then loadedState: showBanner shows a network only when both are set.
        BannerAds.adManagerView = adManagerView;
        BannerAds.adManagerState = AdsConstantClass.loadedState;
        BannerAds.showBanner(activity);
    }
}
