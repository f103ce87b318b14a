/*
 * Records AppLovin SDK start-up in one static flag.
 */
package app.ads2;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Marks the AppLovin MAX SDK as ready (appLovinInitialized).
 */
public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // PreloadBannerAds checks the SDK's own isInitialized, not this flag, before MAX banners.
        AdsConstantClass.appLovinInitialized = true;
    }
}
