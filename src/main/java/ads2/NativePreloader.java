/*
 * Preloads one ad ahead of display, choosing the network from the string key in sequence.
 * preloadAll checks the network, the config and a counter, takes the first key from
 * AdUnitIdResolver, arms preloadState and calls loadNativeAds. That method dispatches on the key
 * to an AdMob, second AdMob, Audience Network or AppLovin MREC request. Every failure or
 * uninitialized SDK path clears its slot and calls advanceSequence, which swaps in the fallback
 * key from AdsFailCache and loads again. Successful loads only fill a slot; populateNativeAdView
 * binds a stored AdMob ad into a NativeAdView.
 */
package ads2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;


import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;
import adunit.AdUnitIdResolver;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Holds one preloaded ad per network slot in static fields shared across activities. A slot's
 * state is 0 when idle, loadingState while a request is in flight and loadedState once an ad is stored.
 */
public final class NativePreloader {

    /**
     * "1" means one fallback step is still allowed. Example: "g" fails, so advanceSequence sets
     * "0", makes sequence getNativeFailData("g") and loads it; if that load also fails,
     * advanceSequence finds "0" and stops.
     */
    public static String preloadState = "0";
    /**
     * Key read by loadNativeAds: "g", any string containing "gs", "f", "fs" or "a"; any other
     * value only logs.
     */
    public static String sequence = "0";

    /**
     * Each slot pairs a stored ad with its state; a request starts only when the state is 0, so a
     * loading or loaded slot is not requested again until it is set back to 0.
     */
    public static MaxAdView mrecView = null;
    public static int mrecLoadState = 0;

    /**
     * Shared by the "f" and "fs" keys, so a pending or loaded ad from either makes the other skip
     * its request.
     */
    public static Ad facebookAd = null;
    public static int facebookLoadState = 0;

    public static NativeAd adMobAd = null;
    public static int adMobLoadState = 0;

    public static NativeAd adMobSecondAd = null;
    public static int adMobSecondLoadState = 0;

    /**
     * Each branch checks its SDK's initialization, then the slot state, and marks the slot loading
     * before calling loadAd, so a repeat call during the request is skipped.
     */
    public static void loadNativeAds(Activity activity) {
        if (sequence.equals("g")) {
            if (AdsConstantClass.googleInitialized) {
                if (adMobLoadState == 0) {
                    AdLoader.Builder loader = new AdLoader.Builder(activity, "ca-app-pub-3940256099942544/2247696110");
                    loader.forNativeAd(new GoogleNativePreloadLoadedListener());
                    // Video in an ad from this loader starts muted.
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    loader.withNativeAdOptions(adOptions);
                    AdLoader adLoader = loader.withAdListener(new GoogleNativePreloadFailListener(activity)).build();
                    Log.d("k", "NativePreload : g : Call to load!");
                    adMobLoadState = AdsConstantClass.loadingState;
                    adLoader.loadAd(new AdRequest.Builder().build());
                } else {
                    Log.d("k", "Native : " + sequence + " : already Available ad or loading ad!");
                }
            } else {
                // With the SDK not initialized, the slot is cleared and the fallback key is tried,
                // the same as a load failure.
                Log.d("k", "NativePreload : g : Not Initialized");
                adMobLoadState = 0;
                adMobAd = null;
                NativePreloader.advanceSequence(activity);
            }
        } else if (sequence.contains("gs")) {
            // Every key containing "gs" shares the second AdMob slot; the unit ID comes from
            // getSecondaryNativeId given the full key.
            String adUnitId = AdUnitIdResolver.getSecondaryNativeId(sequence);
            if (AdsConstantClass.googleInitialized) {
                if (adMobSecondLoadState == 0) {
                    AdLoader adSecondLoader = new AdLoader.Builder(activity, adUnitId).forNativeAd(new GoogleSecondaryPreloadLoadedListener()).withAdListener(new GoogleSecondaryPreloadFailListener(activity)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
                    Log.d("k", "NativePreload : " + sequence + " : Call to load!");
                    adMobSecondLoadState = AdsConstantClass.loadingState;
                    adSecondLoader.loadAd(new AdManagerAdRequest.Builder().build());
                } else {
                    Log.d("k", "Native : " + sequence + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("k", "NativePreload : " + sequence + " : Not Initialized");
                adMobSecondAd = null;
                adMobSecondLoadState = 0;
                NativePreloader.advanceSequence(activity);
            }
        } else if (sequence.equals("f")) {
            // "f" and "fs" differ only in the placement ID passed to loadFacebookNative.
            loadFacebookNative(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (sequence.equals("fs")) {
            loadFacebookNative(activity, AdsConstantClass.facebookNativePlacement);
        } else if (sequence.equals("a")) {
            if (AdsConstantClass.appLovinInitialized) {
                if (mrecLoadState == 0) {
                    // A new MREC view is built for each request, and MrecAdListener stores it in
                    // mrecView on success.
                    MaxAdView adView = new MaxAdView("YOUR_MAX_MREC_AD_UNIT_ID", MaxAdFormat.MREC, activity);
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    // Auto refresh is stopped before the first load, so the preloaded view is not
                    // reloaded on its own while it waits.
                    adView.stopAutoRefresh();
                    adView.setListener(new MrecAdListener(adView, activity));
                    Log.d("k", "NativePreload : a : Call to load!");
                    mrecLoadState = AdsConstantClass.loadingState;
                    adView.loadAd();
                } else {
                    Log.d("k", "Native : " + sequence + " : already Available ad or loading ad!");
                }
            } else {
                Log.d("k", "NativePreload : " + sequence + "  : Not Initialized");
                mrecView = null;
                mrecLoadState = 0;
                NativePreloader.advanceSequence(activity);
            }
        } else Log.d("k", "NativePreload : loadPreloadNativeAds: No Match Sequnce");
    }

    /**
     * Loader shared by both Audience Network keys. The inner listener writes results into the
     * facebook slot and, on error, advances the sequence just as the AdMob failure listeners do.
     */
    public static void loadFacebookNative(Activity activity, String placementId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                NativeAdBase nativeAd = new com.facebook.ads.NativeAd(activity, placementId);
                NativeAdListener nativeAdListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                        Log.d("k", "NativePreload : " + sequence + " : Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                        Log.d("k", "NativePreload : " + sequence + " : Native ad failed to load: " + adError.getErrorMessage());
                        facebookAd = null;
                        facebookLoadState = 0;
                        NativePreloader.advanceSequence(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        Log.d("k", "NativePreload : " + sequence + " : Native ad is loaded and ready to be displayed!");
                        // A loaded ad stays in facebookAd with its state loaded; no fallback or
                        // display starts here.
                        facebookAd = ad;
                        facebookLoadState = AdsConstantClass.loadedState;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                        Log.d("k", "NativePreload : " + sequence + " : Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                        Log.d("k", "NativePreload : " + sequence + " : Native ad impression logged!");
                    }
                };

                // Request an ad
                Log.d("k", "NativePreload : " + sequence + " : Call to load!");
                facebookLoadState = AdsConstantClass.loadingState;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(nativeAdListener).build());
            } else {
                Log.d("k", "Native : " + sequence + " : already Available ad or loading ad!");
            }
        } else {
            Log.d("k", "NativePreload : " + sequence + "  : Not Initialized");
            facebookAd = null;
            facebookLoadState = 0;
            NativePreloader.advanceSequence(activity);
        }
    }

    /**
     * Runs only while preloadState is "1" and resets it first. A failing fallback, even one that
     * fails at once inside loadNativeAds, calls back here and returns without doing anything.
     */
    public static void advanceSequence(Activity activity) {
        if (preloadState.equals("1")) {
            preloadState = "0";
            // AdsFailCache gives the fallback key for the key that failed; loadNativeAds then
            // dispatches on the new value.
            sequence = AdsFailCache.getNativeFailData(sequence);
            loadNativeAds(activity);
        }
    }

    public static void preloadAll(Activity activity) {
        Log.d("k", "NativePreload : load Preload Native Ads");
        // Preloading needs a network connection, a response model with a non-null, non-zero
        // adStatus and a native counter of 0; otherwise it logs and leaves every slot untouched.
        if (AdsConstantClass.isNetworkConnected(activity) && AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().adStatus != null && AdsConfig.getAdsResponseModel().adStatus != 0 && AdUnitIdResolver.getNativeCounter() == 0) {
            NativePreloader.sequence = AdUnitIdResolver.getNativeId();
            Log.d("k", "NativePreload : " + NativePreloader.sequence);
            // Set before the first request because an uninitialized SDK fails at once inside
            // loadNativeAds, and that failure must already see "1".
            preloadState = "1";
            loadNativeAds(activity);
        } else {
            Log.d("k", "NativePreload : loadPreloadNativeAds: Ads Not Found");
        }
    }

    /**
     * Fields of the AdsConfig response model are read directly, so one must be present. Each asset
     * view is registered with adView and filled from the ad, and views for missing assets are
     * hidden.
     */
    public static void populateNativeAdView(Activity activity, NativeAd nativeAd, NativeAdView adView) {
        if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        } else {
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // The media view is registered first because getMediaView returns the registered view.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body or advertiser gives an INVISIBLE view that keeps its layout space, while
        // a missing icon below uses GONE and frees it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            // A configured buttonText, unless null or "0", replaces the ad's own call-to-action
            // text; it is applied only when the ad has a call to action.
            if (AdsConfig.getAdsResponseModel().buttonText != null && !AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                ((Button) adView.getCallToActionView()).setText(AdsConfig.getAdsResponseModel().buttonText);
            } else {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // Any non-zero buttonShape selects btn_rounded_20, else rounded_5; the background is
            // then wrapped, tinted and set back.
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().buttonShape != 0) {
                adView.getCallToActionView().setBackgroundResource(R.drawable.btn_rounded_20);
            } else {
                adView.getCallToActionView().setBackgroundResource(R.drawable.rounded_5);
            }
            Drawable drawable = DrawableCompat.wrap(adView.getCallToActionView().getBackground());
            // The tint is a configured buttonColor such as "#00AA00" unless it is null or "0",
            // otherwise the adsbuttonColor resource.
            if (AdsConfig.getAdsResponseModel().buttonColor != null && !AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                DrawableCompat.setTint(drawable, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
            } else {
                DrawableCompat.setTint(drawable, activity.getResources().getColor(R.color.adsbuttonColor));
            }
            adView.getCallToActionView().setBackground(drawable);
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes after every asset view has been registered and filled, so the ad is
        // attached to the finished layout.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Not all native ads have video assets.
        if (vc.hasVideoContent()) {
            // The VideoController will call methods on this object when events occur in
            // the video lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoEndCallback());
        }

    }
}
