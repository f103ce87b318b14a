package app.ads.appopen;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.altevik.Ads.AdsActivity.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adunit.AdUnitIdResolver;
import app.ads2.AdsFailCache;

/**
 * Loads an app open ad for the splash screen and shows it as soon as it loads.
 */
public final class AppOpenAds {
    /**
     * "1" permits one fallback attempt after a failed load.
     */
    public static String retryFlag = "0";
    public static String adType = "0";

    public static void show(Activity activity, String adUnitId) {

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {


                Log.d("d","App Open: "+ adType +" : onAdLoaded");
                AppOpenContentCallback callback = new AppOpenContentCallback(activity);
                // The callback is set before show so that dismissal or a show failure still opens
                // the next screen.
                appOpenAd.setFullScreenContentCallback(callback);
                appOpenAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {


                Log.d("d","App Open: "+ adType +" : onAdFailedToLoad" + " : " + loadAdError.getCause());
                // The flag is set to "0" before the retry, so a failure of the retry opens the
                // next screen instead of looping.
                if (retryFlag.equals("1")) {

                    retryFlag = "0";
                    adType = AdsFailCache.getAppOpenFailData(adType);
                    // "0" means the fail cache gave no usable fallback id.
                    String resolvedAdId=AdUnitIdResolver.resolveAdMobId(adType);
                    if( resolvedAdId.equals("0")) {

                        // If Ad Fail to Load and Load cache also fail to load then open Main Screen
                        ((SplashActivity) activity).openNextScreen();
                    }
                    else {

                        // If Ad Fail to Load then Load ad from cache
                        show(activity, resolvedAdId);
                    }
                } else {

                    // If Ad Fail to Load and Load cache also fail to load then open Main Screen
                    ((SplashActivity) activity).openNextScreen();
                }
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        // Portrait only. The result arrives in loadCallback, which shows the ad or opens the next
        // screen.
        AppOpenAd.load(activity, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
}
