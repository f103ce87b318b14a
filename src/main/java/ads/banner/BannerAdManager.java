/*
 * Preloads one banner across several ad networks and keeps one load state and one view per network
 * in static fields, which the listener classes also write. loadPreloadBanner checks connectivity,
 * config and the banner counter, takes the type code from AdUnitIdResolver, arms one failover and
 * calls loadBanner. loadBanner dispatches on the type code, creates that network's view and
 * listener, and sets the state to loadingState before the load starts. The listener later
 * publishes the view with loadedState, or resets the slot and calls advanceToNextBannerType. That
 * method uses up the failover flag, so at most one fallback type is tried per accepted entry call.
 */
package ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import adunit.AdUnitIdResolver;
import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;

@SuppressWarnings("ALL")
public final class BannerAdManager {
    /**
     * The type code set by loadPreloadBanner or by failover: "g", any string containing "gs", "f",
     * "fs", "u" or "a". Any other code makes loadBanner only log.
     */
    public static String bannerType = "0";
    /**
     * "1" while one failover is still allowed, and "0" once it is used or was never armed.
     */
    public static String failoverFlag = "0";
    // Load states: 0 when idle, loadingState while loading, loadedState once loaded
    public static int facebookLoadState = 0;
    public static AdView facebookAdView = null;
    public static int adMobLoadState = 0;
    public static com.google.android.gms.ads.AdView adMobAdView = null;
    public static int adManagerLoadState = 0;
    public static AdManagerAdView adManagerView = null;
    public static int unityLoadState = 0;
    public static BannerView unityBannerView = null;
    public static int appLovinLoadState = 0;
    public static MaxAdView appLovinAdView = null;

    public static void loadBanner(Activity activity) {
        // Branch order matters. "g" is matched exactly before the contains("gs") test, and any
        // code containing "gs" goes to Ad Manager. AdUnitIdResolver maps that full code to a unit
        // id.
        if (bannerType.equals("g")) {
            if (AdsConstantClass.googleInitialized) {
                // State gate: only idle (0) starts a request. loadingState and loadedState both
                // fall to the else branch, so a repeat call neither reloads nor replaces a banner
                // that is pending or already loaded.
                if (adMobLoadState == 0) {
                    adMobLoadState = AdsConstantClass.loadingState;
                    // This local shadows the static adMobAdView. The static field stays untouched
                    // until AdMobPreloadBannerListener.onAdLoaded assigns it.
                    com.google.android.gms.ads.AdView adMobAdView = new com.google.android.gms.ads.AdView(activity);
                    com.google.android.gms.ads.AdSize adSize = AdsConstantClass.getAdaptiveBannerSize(activity);
                    adMobAdView.setAdSize(adSize);
                    adMobAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adMobAdView.setAdListener(new AdMobPreloadBannerListener(adMobAdView, activity));
                    Log.d("h", "Banner : " + bannerType + " : Call to load!");
                    adMobAdView.loadAd(adRequest);
                } else {
                    Log.d("h", "Banner : " + bannerType + " : already Available ad or loading ad!");
                }
            } else {
                // An SDK that is not initialized counts as a failure: the slot is reset to idle,
                // then failover is attempted if it is still armed.
                Log.d("h", "Banner : " + bannerType + " : Not Initialized");
                adMobAdView = null;
                adMobLoadState = 0;
                advanceToNextBannerType(activity);
            }
        } else if (bannerType.contains("gs")) {
            String adManagerUnitId = AdUnitIdResolver.getAdManagerUnitId(bannerType);
            if (AdsConstantClass.googleInitialized) {
                if (adManagerLoadState == 0) {
                    adManagerLoadState = AdsConstantClass.loadingState;
                    // This local shadows the static adManagerView, which only the listener's
                    // onAdLoaded sets.
                    AdManagerAdView adManagerView = new AdManagerAdView(activity);
                    com.google.android.gms.ads.AdSize adSize = AdsConstantClass.getAdaptiveBannerSize(activity);
                    adManagerView.setAdSize(adSize);
                    adManagerView.setAdUnitId(adManagerUnitId);
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    adManagerView.setAdListener(new AdManagerPreloadBannerListener(adManagerView, activity));
                    Log.d("h", "Banner : " + bannerType + " : Call to load!");
                    adManagerView.loadAd(adRequest);
                } else {
                    Log.d("h", "Banner : " + bannerType + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("h", "Banner : " + bannerType + " : Not Initialized");
                adManagerView = null;
                adManagerLoadState = 0;
                advanceToNextBannerType(activity);
            }
        } else if (bannerType.equals("f")) {
            // "f" uses this fixed placement and "fs" uses AdsConstantClass.facebookBannerPlacement.
            // Both share loadFacebookBanner and a single facebookLoadState.
            String facebookBannerPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
            loadFacebookBanner(activity, facebookBannerPlacement);
        } else if (bannerType.equals("fs")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerPlacement);
        } else if (bannerType.equals("u")) {
            if (UnityAds.isInitialized()) {
                if (unityLoadState == 0) {
                    unityLoadState = AdsConstantClass.loadingState;
                    // The Unity branch uses a fixed 320 by 50 size and placement id "Banner",
                    // unlike the adaptive size of the Google branches.
                    BannerView bannerView = new BannerView(activity, "Banner", new UnityBannerSize(320, 50));
                    // The Unity listener gets only the activity, because the loaded BannerView
                    // arrives as a callback argument.
                    bannerView.setListener(new UnityBannerListener(activity));
                    Log.d("h", "Banner : " + bannerType + " : Call to load!");
                    bannerView.load();
                } else {
                    Log.d("h", "Banner : " + bannerType + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("h", "Banner : " + bannerType + " : Not Initialized");
                unityLoadState = 0;
                unityBannerView = null;
                advanceToNextBannerType(activity);
            }
        } else if (bannerType.equals("a")) {
            if (AppLovinSdk.getInstance(activity).isInitialized()) {
                if (appLovinLoadState == 0) {
                    appLovinLoadState = AdsConstantClass.loadingState;
                    MaxAdView maxAdView = new MaxAdView("YOUR_MAX_AD_UNIT_ID", activity);
                    // Auto refresh is stopped before loading, so the SDK does not refresh the
                    // preloaded banner while it waits.
                    maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    maxAdView.stopAutoRefresh();

                    // Full parent width and a fixed height of 180 pixels, since
                    // FrameLayout.LayoutParams takes raw pixels.
                    FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 180);
                    maxAdView.setLayoutParams(adViewLayoutParams);
                    // If the config color is null or "0", the adsbgColor resource is used. Any
                    // other value goes to Color.parseColor, so "#FFFFFF" gives white, and a string
                    // that parseColor cannot read throws IllegalArgumentException.
                    if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                        maxAdView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
                    } else {
                        maxAdView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
                    }
                    maxAdView.setListener(new AppLovinBannerListener(maxAdView, activity));
                    Log.d("h", "Banner : " + bannerType + " : Call to load!");
                    maxAdView.loadAd();
                } else {
                    Log.d("h", "Banner : " + bannerType + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("h", "Banner : " + bannerType + " : Not Initialized");
                appLovinLoadState = 0;
                appLovinAdView = null;
                advanceToNextBannerType(activity);
            }
        } else {
            // An unknown code loads nothing and attempts no failover from here.
            Log.d("h", "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
        }
    }

    /**
     * Shared Audience Network loader for "f" and "fs". It follows the same idle, loading and
     * loaded gate as loadBanner. The listener is built inline and closes over adView and activity.
     */
    public static void loadFacebookBanner(Activity activity, String placementId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                facebookLoadState = AdsConstantClass.loadingState;
                AdView adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.d("h", "Banner : " + bannerType + " : onError : " + adError.getErrorMessage());
                        // The slot is reset before failover; otherwise facebookLoadState would
                        // stay at loadingState and block later "f" and "fs" requests.
                        facebookAdView = null;
                        facebookLoadState = 0;
                        advanceToNextBannerType(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("h", "Banner : " + bannerType + " : onAdLoaded");
                        facebookAdView = adView;
                        facebookLoadState = AdsConstantClass.loadedState;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("h", "Banner : " + bannerType + " : onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("h", "Banner : " + bannerType + " : onLoggingImpression");
                    }
                };
                Log.d("h", "Banner : " + bannerType + " : Call to load!");
                // The listener is attached through the per-load config that Audience Network's
                // loadAd takes.
                AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                adView.loadAd(loadAdConfig);
            } else {
                Log.d("h", "Banner : " + bannerType + " : already Available ad or loading ad!");
            }
        } else {
            Log.d("h", "Banner : " + bannerType + " : Not Initialized");
            facebookAdView = null;
            facebookLoadState = 0;
            advanceToNextBannerType(activity);
        }
    }

    // Switches once to the fallback banner type when failover is enabled
    public static void advanceToNextBannerType(Activity activity) {
        // The flag is cleared before loadBanner, so a failure of the fallback, which calls back
        // here, stops instead of chaining further. For example, "g" fails with the flag at "1",
        // the flag drops to "0" and the type becomes the fallback; if that fails too, the flag is
        // "0" and nothing more happens.
        Log.d("h", "Banner : IS_FAIL_ENABLE : ".concat(failoverFlag));
        if (failoverFlag.equals("1")) {
            failoverFlag = "0";
            // AdsFailCache maps the current code to its fallback. If it returns a code that
            // loadBanner does not match, only a log follows.
            bannerType = AdsFailCache.getBannerFailData(bannerType);
            loadBanner(activity);
        }
    }

    /**
     * Entry point. It needs a network connection, a config, a non-null and non-zero bannerStatus,
     * and AdUnitIdResolver.getBannerCounter() == 0; otherwise it only logs. Each call that passes
     * allows one failover.
     */
    public static void loadPreloadBanner(Activity activity) {
        if (AdsConstantClass.isNetworkConnected(activity)) {
            if (AdsConfig.getAdsResponseModel() != null) {
                // bannerStatus is a boxed number, so the null check comes first; intValue() on
                // null would throw.
                if (AdsConfig.getAdsResponseModel().bannerStatus != null && (AdsConfig.getAdsResponseModel().bannerStatus.intValue() != 0)) {
                    if (AdUnitIdResolver.getBannerCounter() == 0) {
                        // Each accepted call reads the type again, so a fallback type chosen by an
                        // earlier call is not reused.
                        bannerType = AdUnitIdResolver.getBannerId();
                        Log.d("h", "loadPreloadBannerAds : " + bannerType);
                        failoverFlag = "1";
                        loadBanner(activity);
                    } else {
                        Log.d("h", "Banner : loadPreloadBannerAds: Ads Not Found");

                    }
                } else {
                    Log.d("h", "Banner : loadPreloadBannerAds: Ads Not Found");

                }
            } else {
                Log.d("h", "Banner : loadPreloadBannerAds: Ads Not Found");

            }
        } else {
            Log.d("h", "Banner : loadPreloadBannerAds: Ads Not Found");
        }
    }
}
