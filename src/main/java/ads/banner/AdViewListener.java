/*
 * Receives AdMob banner callbacks for the view built in the "g" branch of BannerAds.loadBanner and
 * writes the result into BannerAds' static AdMob slot. On failure the slot returns to idle and
 * BannerAds.tryNextBanner chooses between one fallback network and showing whatever is already
 * loaded. On success showBanner places the view. Other events are only logged.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdViewListener extends AdListener {
    public final AdView adView;
    public final Activity activity;

    public AdViewListener(AdView adView, Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        Log.d("c", "Banner : g : onAdClicked : ");
    }

    @Override
    public final void onAdClosed() {
        Log.d("c", "Banner : g : onAdClosed : ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("c", "Banner : g : onAdFailedToLoad : " + adError.getCause());
        // Idle state and a null view keep showBanner from picking a failed view and let a later
        // loadBanner create a new AdView.
        BannerAds.adMobState = 0;
        BannerAds.adMobView = null;
        BannerAds.tryNextBanner(activity);
    }

    @Override
    public final void onAdOpened() {
        Log.d("c", "Banner : g : onAdOpened : ");
    }

    @Override
    public final void onAdLoaded() {
        Log.d("c", "Banner : g : onAdLoaded: Google Banner");
        // The view is set before the state becomes loadedState. showBanner needs both a non-null view
        // and loadedState to show it.
        BannerAds.adMobView = adView;
        BannerAds.adMobState = AdsConstantClass.loadedState;
        BannerAds.showBanner(activity);
    }
}
