package app.ads.appopen;

import android.util.Log;

import androidx.annotation.NonNull;

import com.altevik.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads2.AdsFailCache;

/**
 * Load callback for the preloaded app open ad. On a failure it may retry once with a fallback id.
 */
public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

        Log.d("AdsAppOpenClass",adError.getMessage());

        AdsAppOpenClass.isAdLoading = false;

        // retryFlag "1" allows a single retry. It is reset to "0" before reloading, so a second
        // failure stops here. A resolved id of "0" means there is no fallback and nothing is
        // loaded.
        if (AdsAppOpenClass.retryFlag.equals("1")) {

            AdsAppOpenClass.retryFlag = "0";
            AdsAppOpenClass.adId = AdsFailCache.getAppOpenFailData(AdsAppOpenClass.adId);
            String fallbackAdId=AdsAppOpenClass.resolveAdId(AdsAppOpenClass.adId);
            if( !fallbackAdId.equals("0")) {

                AdsAppOpenClass.isAdLoading = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdsAppOpenClass.currentActivity, fallbackAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadListener());
            }
        }
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {

        Log.d("AdsAppOpenClass", "Ad was loaded.");
        // The ad is kept for a later show, and clearing isAdLoading allows another load.
        AdsAppOpenClass.appOpenAd = appOpenAd;
        AdsAppOpenClass.isAdLoading = false;
    }
}
