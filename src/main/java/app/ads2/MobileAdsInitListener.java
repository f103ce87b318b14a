/*
 * Records completion of Google Mobile Ads start-up in one static flag.
 */
package app.ads2;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Marks the Google Mobile Ads SDK as ready (googleInitialized).
 */
public class MobileAdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // While false, PreloadBannerAds sends "g" and "gs" banners straight to retryWithFallback.
        AdsConstantClass.googleInitialized = true;
    }
}
