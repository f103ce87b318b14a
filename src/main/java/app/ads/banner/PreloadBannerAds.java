/*
 * Keeps one preloaded banner per ad network in static fields and picks which network to load from
 * the adSequence string. preloadBanner takes the sequence from AdUnitIdResolver, arms a single
 * failover and calls loadBanner, which dispatches to AdMob, Ad Manager, Audience Network, Unity or
 * AppLovin MAX. Each network's load state gates new loads. Its listener stores the loaded view, or
 * on failure resets the state and calls retryWithFallback. retryWithFallback swaps in the fallback
 * sequence from AdsFailCache and loads once more.
 */
package app.ads.banner;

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

public final class PreloadBannerAds {

    /**
     * Selects the network in loadBanner; the initial "0" matches no branch, so calling loadBanner
     * before preloadBanner only logs.
     */
    public static String adSequence = "0";
    /**
     * String flag, "1" while one failover retry is still allowed; set by preloadBanner and cleared
     * by retryWithFallback before it reloads.
     */
    public static String failEnabled = "0";

    // Load state per network: INIT_STATE, AdsConstantClass.loadingState while loading, AdsConstantClass.loadedState once loaded
    static final int INIT_STATE = 0;

    /**
     * Each banner field is set only by its network's load callback; the failure and
     * not-initialized paths clear it together with its state field, and the state field is what
     * gates new loads.
     */
    public static AdView facebookBanner = null;
    public static int facebookLoadState = INIT_STATE;
    public static com.google.android.gms.ads.AdView adMobBanner = null;
    public static int adMobLoadState = INIT_STATE;
    public static AdManagerAdView adManagerBanner = null;
    public static int adManagerLoadState = INIT_STATE;
    public static BannerView unityBanner = null;
    public static int unityLoadState = INIT_STATE;
    public static MaxAdView maxBanner = null;
    public static int maxLoadState = INIT_STATE;


    /**
     * Dispatches on adSequence: exact "g" uses AdMob, any sequence containing "gs" uses Ad
     * Manager, "f" and "fs" use Audience Network with different placements, "u" uses Unity and "a"
     * uses MAX. Each branch starts a load only if its SDK is initialized and its state is
     * INIT_STATE. A network that is loading or loaded is left alone, and an uninitialized SDK is
     * handled like a failed load.
     */
    public static void loadBanner(Activity activity) {
        // Tested before contains("gs"), so plain "g" goes to AdMob while a sequence such as "gs1"
        // reaches the Ad Manager branch.
        if (adSequence.equals("g")) {
            if (AdsConstantClass.googleInitialized) {
                if (adMobLoadState == INIT_STATE) {
                    // Marked loading before the asynchronous load, so a second loadBanner call
                    // before the callback is skipped rather than creating a duplicate view.
                    adMobLoadState = AdsConstantClass.loadingState;
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    adView.setAdSize(AdsConstantClass.getInlineAdaptiveBannerSize(activity));
                    adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.setAdListener(new FallbackAdViewListener(adView, activity));
                    Log.d("h", "Banner : " + adSequence + " : Call to load!");
                    adView.loadAd(adRequest);
                } else {
                    Log.d("h", "Banner : " + adSequence + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("h", "Banner : g : Not Initialized");
                adMobBanner = null;
                adMobLoadState = INIT_STATE;
                retryWithFallback(activity);
            }
        } else if (adSequence.contains("gs")) {

            // The Ad Manager unit is looked up from the whole sequence string rather than fixed
            // here.
            String adUnitId = AdUnitIdResolver.getAdManagerUnitId(adSequence);

            if (AdsConstantClass.googleInitialized) {
                if (adManagerLoadState == INIT_STATE) {
                    adManagerLoadState = AdsConstantClass.loadingState;
                    AdManagerAdView adManagerView = new AdManagerAdView(activity);
                    adManagerView.setAdSize(AdsConstantClass.getInlineAdaptiveBannerSize(activity));
                    adManagerView.setAdUnitId(adUnitId);
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                            .build();
                    adManagerView.setAdListener(new FallbackAdManagerListener(adManagerView, activity));
                    Log.d("h", "Banner : " + adSequence + " : Call to load!");
                    adManagerView.loadAd(adRequest);
                } else {
                    Log.d("h", "Banner : " + adSequence + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("h", "Banner : " + adSequence + " : Not Initialized");
                adManagerBanner = null;
                adManagerLoadState = INIT_STATE;
                retryWithFallback(activity);
            }

        } else if (adSequence.equals("f")) {
            // Only the placement differs between "f" and "fs"; loadFacebookBanner does the gating
            // and listener wiring for both.
            loadFacebookBanner(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        } else if (adSequence.equals("fs")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerPlacement);
        } else if (adSequence.equals("u")) {
            if (UnityAds.isInitialized()) {
                if (unityLoadState == INIT_STATE) {
                    unityLoadState = AdsConstantClass.loadingState;
                    // Fixed 320x50 size, unlike the adaptive size used by the Google branches.
                    UnityBannerSize bannerSize = new UnityBannerSize(320, 50);
                    BannerView bottomBanner = new BannerView(activity, "Banner", bannerSize);
                    bottomBanner.setListener(new FallbackUnityBannerListener(activity));
                    Log.d("h", "Banner : " + adSequence + " : Call to load!");
                    bottomBanner.load();
                } else {
                    Log.d("h", "Banner : " + adSequence + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("h", "Banner : " + adSequence + " : Not Initialized");
                unityLoadState = INIT_STATE;
                unityBanner = null;
                retryWithFallback(activity);
            }
        } else if (adSequence.equals("a")) {
            if (AppLovinSdk.getInstance(activity).isInitialized()) {
                if (maxLoadState == INIT_STATE) {
                    maxLoadState = AdsConstantClass.loadingState;
                    MaxAdView adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", activity);
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    // Auto refresh is stopped right after creation, so the preloaded view does not
                    // rotate ads on its own.
                    adView.stopAutoRefresh();
                    // Height 180 is in pixels, as FrameLayout.LayoutParams takes pixel sizes.
                    adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 180));
                    // The configured color is used unless it is null or "0"; Color.parseColor
                    // accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
                    // other strings.
                    if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                        adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
                    } else {
                        adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
                    }
                    adView.setListener(new MaxBannerListener(adView, activity));
                    Log.d("h", "Banner : " + adSequence + " : Call to load!");
                    adView.loadAd();
                } else {
                    Log.d("h", "Banner : " + adSequence + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("h", "Banner : " + adSequence + " : Not Initialized");
                maxLoadState = INIT_STATE;
                maxBanner = null;
                retryWithFallback(activity);
            }
        } else {
            // Unknown sequences, including the initial "0", end here without a fallback retry.
            Log.d("h", "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
        }
    }

    /**
     * Audience Network counterpart of the branches in loadBanner. The anonymous listener captures
     * adView so onAdLoaded can publish it, and onError resets the state before retrying with the
     * fallback.
     */
    public static void loadFacebookBanner(Activity activity, String placementId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == INIT_STATE) {
                facebookLoadState = AdsConstantClass.loadingState;
                AdView adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.d("h", "Banner : " + adSequence + " : onError : " + adError.getErrorMessage());
                        facebookBanner = null;
                        facebookLoadState = INIT_STATE;
                        retryWithFallback(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("h", "Banner : " + adSequence + " : onAdLoaded");
                        facebookBanner = adView;
                        facebookLoadState = AdsConstantClass.loadedState;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("h", "Banner : " + adSequence + " : onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("h", "Banner : " + adSequence + " : onLoggingImpression");
                    }
                };
                Log.d("h", "Banner : " + adSequence + " : Call to load!");
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            } else {
                Log.d("h", "Banner : " + adSequence + " : already Available ad or loading ad!");
            }
        } else {
            Log.d("h", "Banner : " + adSequence + " : Not Initialized");
            facebookBanner = null;
            facebookLoadState = INIT_STATE;
            retryWithFallback(activity);
        }
    }

    // Retries once with the fallback sequence when failover is enabled
    public static void retryWithFallback(Activity activity) {
        Log.d("h", "Banner : IS_FAIL_ENABLE : " + failEnabled);
        // Clearing the flag before loadBanner bounds the chain: if the fallback load also fails,
        // its listener calls back here, finds "0" and stops, so a preloadBanner run gets one
        // fallback attempt unless the flag is set again.
        if (failEnabled.equals("1")) {
            failEnabled = "0";
            // The fallback replaces adSequence, so the loadBanner dispatch and later log lines use
            // the new network.
            adSequence = AdsFailCache.getBannerFailData(adSequence);
            loadBanner(activity);
        }
    }

    public static void preloadBanner(Activity activity) {
        // Preloads only when online, the config carries a non-null, non-zero bannerStatus, and
        // the resolver reports preload state 0.
        if (AdsConstantClass.isNetworkConnected(activity) && AdsConfig.getAdsResponseModel()!=null && AdsConfig.getAdsResponseModel().bannerStatus!=null && AdsConfig.getAdsResponseModel().bannerStatus!=0
                && AdUnitIdResolver.getBannerCounter()==0){
            // A new sequence is chosen on each preload, and failover is re-armed for it before
            // loading.
            adSequence = AdUnitIdResolver.getBannerId();
            Log.d("h", "loadPreloadBannerAds : " + adSequence);
            failEnabled = "1";
            loadBanner(activity);
        }else {
            Log.d("h", "Banner : " + "loadPreloadBannerAds: Ads Not Found");
        }
    }


}
