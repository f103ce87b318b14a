/*
 * Loads a banner from the network chosen by adType and places the first loaded banner into the
 * activity's bannerLayout. loadBanner starts a request and marks that network loading. The
 * network's listener then calls showBanner on success or tryNextBanner on failure. tryNextBanner
 * uses failEnable to allow one switch of adType through AdsFailCache before it falls back to
 * showBanner. All state lives in static fields that the listener classes read and write directly.
 */
package ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import adunit.AdUnitIdResolver;
import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;

/**
 * Each network has a view and a state: 0 idle, loadingState loading, loadedState loaded. showBanner shows
 * the first loaded network in a fixed order: AdMob, Ad Manager, Facebook, Unity, AppLovin.
 */
public final class BannerAds {
    /**
     * "g" selects AdMob, any value containing "gs" selects Ad Manager, "f"/"fs" Facebook, "u"
     * Unity and "a" AppLovin; the default "0" matches none, so loadBanner only calls showBanner.
     */
    public static String adType = "0";
    /**
     * "1" permits a single fallback: tryNextBanner resets it to "0" before switching adType, so a
     * second failure ends in showBanner.
     */
    public static String failEnable = "0";
    /**
     * Each view stays null until its network loads successfully, and is cleared again on failure
     * or when that SDK is not initialized.
     */
    public static com.google.android.gms.ads.AdView adMobView = null;
    public static AdView fbAdView = null;
    public static AdManagerAdView adManagerView = null;
    public static BannerView unityView = null;
    public static MaxAdView appLovinView = null;
    /**
     * showBanner resets a state to 0 after adding the view, so the shown view is not picked again
     * and the next load for that network requests a new ad.
     */
    public static int fbState = 0;
    public static int adMobState = 0;
    public static int adManagerState = 0;
    public static int unityState = 0;
    public static int appLovinState = 0;

    // Initialize and load banner ads
    public static void loadBanner(Activity activity) {
        if (adType.equals("g")) { /* ADMOB */
            if (AdsConstantClass.googleInitialized) {
                // Only an idle network starts a request; while loading or loaded the call goes to
                // showBanner, which may hide the layout until the listener's onAdLoaded calls
                // showBanner again.
                if (adMobState == 0) {
                    adMobState = AdsConstantClass.loadingState; /*LOADING*/
                    final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);

                    AdSize adSize = AdsConstantClass.getAdaptiveBannerSize(activity);
                    adView.setAdSize(adSize);

                    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                    //Create AdRequest
                    AdRequest request = new AdRequest.Builder().build();

                    //AdViewListener Class Callback
                    adView.setAdListener(new AdViewListener(adView, activity));
                    Log.d("c", "Banner : " + adType + " : Call to load!");
                    adView.loadAd(request);
                } else {
                    Log.d("c", "Banner : " + adType + " : Ads Already Available or loading");
                    showBanner(activity);
                }
            } else {
                // Without an initialized SDK the slot is reset to idle and control takes the same
                // fallback path as a failed load.
                Log.d("c", "Banner : " + adType + " : Not Initialized");
                adMobView = null;
                adMobState = 0;
                tryNextBanner(activity);
            }
        } else if (adType.contains("gs")) {
            String adUnit = AdUnitIdResolver.getAdManagerUnitId(adType);
            if (AdsConstantClass.googleInitialized) {
                if (adManagerState == 0) {
                    adManagerState = AdsConstantClass.loadingState; /*LOADING*/
                    final AdManagerAdView adManagerAdView = new AdManagerAdView(activity);
                    AdSize adSize = AdsConstantClass.getAdaptiveBannerSize(activity);
                    // Both the adaptive size and the standard BANNER size are allowed, so the
                    // served ad may be either.
                    adManagerAdView.setAdSizes(adSize, AdSize.BANNER);
                    adManagerAdView.setAdUnitId(adUnit);
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    adManagerAdView.setAdListener(new AdManagerViewListener(adManagerAdView, activity));
                    Log.d("c", "Banner : " + adType + " : Call to load!");
                    adManagerAdView.loadAd(adRequest);
                } else {
                    Log.d("c", "Banner : " + adType + " : Ads Already Available or loading");
                    showBanner(activity);
                }
            } else {
                Log.d("c", "Banner : " + adType + " : Not Initialized");
                adManagerView = null;
                adManagerState = 0;
                tryNextBanner(activity);
            }
        } else if (adType.equals("f")) { // FACEBOOK BANNER
            // Both Facebook types share loadFacebookBanner and differ only in the placement id
            // passed.
            loadFacebookBanner(activity, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        } else if (adType.equals("fs")) { // FACEBOOK Server BANNER
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerPlacement);
        } else if (adType.equals("u")) { // UNITY
            if (UnityAds.isInitialized()) {
                if (unityState == 0) {
                    unityState = AdsConstantClass.loadingState; /*LOADING*/
                    // Fixed 320x50 size, unlike the adaptive size used for the Google networks.
                    UnityBannerSize bannerSize = new UnityBannerSize(320, 50);
                    final BannerView bottomBanner = new BannerView(activity, "Banner", bannerSize);
                    bottomBanner.setListener(new UnityViewListener(activity));
                    Log.d("c", "Banner : " + adType + " : Call to load!");
                    // The return skips the showBanner call below, which runs only when Unity was
                    // already loading or loaded.
                    bottomBanner.load();
                    return;
                }
                Log.d("c", "Banner : " + adType + " : Ads Already Available or loading");
                showBanner(activity);
            } else {
                Log.d("c", "Banner : " + adType + " : Not Initialized");
                unityState = 0;
                unityView = null;
                tryNextBanner(activity);
            }
        } else if (adType.equals("a")) { //AppLovinSdk
            if (AppLovinSdk.getInstance(activity).isInitialized()) {
                if (appLovinState == 0) {
                    appLovinState = AdsConstantClass.loadingState; /*LOADING*/
                    final MaxAdView applovinBannerView = new MaxAdView("YOUR_AD_UNIT_ID", activity);

                    applovinBannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    // Automatic refresh is stopped, so this banner changes only when loadBanner
                    // requests a new one.
                    applovinBannerView.stopAutoRefresh();
                    // Full width and a fixed height of 180 pixels.
                    applovinBannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 180));
                    //load background color from remote
                    if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                        applovinBannerView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
                    } else {
                        applovinBannerView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
                    }
                    applovinBannerView.setListener(new AppLovinViewListener(applovinBannerView, activity));
                    Log.d("c", "Banner : " + adType + " : Call to load!");
                    applovinBannerView.loadAd();
                } else {
                    Log.d("c", "Banner : " + adType + " : Ads Already Available or loading");
                    showBanner(activity);
                }
            } else {
                Log.d("c", "Banner : " + adType + " : Not Initialized");
                appLovinState = 0;
                appLovinView = null;
                tryNextBanner(activity);
            }
        } else {
            Log.d("c", "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
            showBanner(activity);
        }
    }

    /**
     * Follows the same idle/loading/loaded rules as loadBanner with an inline listener;
     * placementId decides which Facebook placement loads, at a fixed 50 dp height.
     */
    public static void loadFacebookBanner(final Activity activity, String placementId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (fbState == 0) {
                fbState = AdsConstantClass.loadingState; /*LOADING*/
                //create banner and set size
                final AdView fbView = new AdView(activity, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                //create ad listener
                AdListener listener = new AdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Clearing the slot before tryNextBanner keeps showBanner from reusing the
                        // failed view.
                        fbState = 0;
                        fbAdView = null;
                        Log.d("c", "Banner : " + adType + " : onError : " + adError.getErrorMessage());
                        tryNextBanner(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // loadedState is set before showBanner so this view qualifies at once.
                        fbState = AdsConstantClass.loadedState;
                        fbAdView = fbView;
                        Log.d("c", "Banner : " + adType + " : onAdLoaded");
                        showBanner(activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("c", "Banner : " + adType + " : onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("c", "Banner : " + adType + " : onLoggingImpression");
                    }
                };
                Log.d("c", "Banner : " + adType + " : Call to load!");
                // The listener is attached through this request's load config rather than set on
                // the view.
                fbView.loadAd(fbView.buildLoadAdConfig().withAdListener(listener).build());
            } else {
                Log.d("c", "Banner : " + adType + " : Ads Already Available or loading");
                showBanner(activity);
            }
        } else {
            Log.d("c", "Banner : " + adType + " : Not Initialized");
            fbAdView = null;
            fbState = 0;
            tryNextBanner(activity);
        }
    }

    // Try alternate network for ads
    public static void tryNextBanner(Activity activity) {
        Log.d("c", "Banner : " + "IS_FAIL_ENABLE : " + failEnable);
        if (failEnable.equals("1")) {

            // Reset before loadBanner so a failure of the fallback network cannot trigger another
            // switch.
            failEnable = "0";
            adType = AdsFailCache.getBannerFailData(adType);
            loadBanner(activity);
        } else {
            showBanner(activity);
        }
    }

    // Display Banner ads on screen
    public static void showBanner(Activity activity) {
        Log.d("c", "Banner : " + "showBannerAds");
        // The id is looked up by name; if the activity has no "bannerLayout", getIdentifier
        // returns 0, findViewById gives null and the outer else branch runs.
        LinearLayout adLayout = activity.findViewById(activity.getResources().getIdentifier("bannerLayout", "id", activity.getPackageName()));
        if (adLayout != null) {
            // An earlier call may have hidden the layout; the branch with no ad hides it again.
            adLayout.setVisibility(View.VISIBLE);
            if (adMobView != null && adMobState == AdsConstantClass.loadedState) { //ADMOB LOADED
                Log.d("c", "showBannerAds : " + adType);
                try {
                    // Removes the previous banner so only one ad sits in the layout.
                    adLayout.removeAllViews();
                    // A view can still belong to an earlier parent, for example another activity's
                    // layout; addView rejects a view that already has a parent, so it is detached
                    // first and the old parent is hidden.
                    if (adMobView.getParent() != null) {
                        ((ViewGroup) adMobView.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) adMobView.getParent()).removeView(adMobView);
                    }
                    adLayout.addView(adMobView);
                } catch (Exception e) {
                    // A failure while moving the view is rethrown unchecked and reaches the caller
                    // instead of being logged.
                    throw new RuntimeException(e);
                }
                // The field still holds the displayed view, but idle state means showBanner will
                // not pick it again and the next loadBanner requests a new ad.
                adMobState = 0;
            } else if (adManagerView != null && adManagerState == AdsConstantClass.loadedState) { //AD MANAGER LOADED
                Log.d("c", "showBannerAds : " + adType);
                try {
                    adLayout.removeAllViews();
                    if (adManagerView.getParent() != null) {
                        ((ViewGroup) adManagerView.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) adManagerView.getParent()).removeView(adManagerView);
                    }
                    adLayout.addView(adManagerView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Same reset as the AdMob branch, here for the Ad Manager slot.
                adManagerState = 0;
            } else if (fbAdView != null && fbState == AdsConstantClass.loadedState) { //FACEBOOK LOADED
                Log.d("c", "showBannerAds : " + adType);
                try {
                    adLayout.removeAllViews();
                    if (fbAdView.getParent() != null) {
                        ((ViewGroup) fbAdView.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) fbAdView.getParent()).removeView(fbAdView);
                    }
                    adLayout.addView(fbAdView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                fbState = 0;
            } else if (unityView != null && unityState == AdsConstantClass.loadedState) { //UNITY LOADED
                Log.d("c", "showBannerAds : " + adType);
                try {
                    adLayout.removeAllViews();
                    if (unityView.getParent() != null) {
                        ((ViewGroup) unityView.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) unityView.getParent()).removeView(unityView);
                    }
                    adLayout.addView(unityView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                unityState = 0;
            } else if (appLovinView != null && appLovinState == AdsConstantClass.loadedState) { //appLovinView LOADED
                Log.d("c", "showBannerAds : " + adType);
                try {
                    adLayout.removeAllViews();
                    if (appLovinView.getParent() != null) {
                        ((ViewGroup) appLovinView.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) appLovinView.getParent()).removeView(appLovinView);
                    }
                    adLayout.addView(appLovinView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                appLovinState = 0;
            } else {  //NO AD LOADED
                Log.d("c", "showBannerAds : " + "No Ad Loaded Found");
                adLayout.setVisibility(View.GONE);
            }
        } else {
            Log.d("c", "showBannerAds : " + "adLayout Null Found");
            if (adLayout != null) {
                adLayout.setVisibility(View.GONE);
            }
        }
    }
}
