/*
 * Preloads one native ad from whichever network the current sequence code names, and holds the
 * result in static fields for later display. startPreload takes the starting code from
 * AdUnitIdResolver and arms a single fallback. loadAdForSequence then sends the request to Google
 * AdMob, Google Ad Manager, Facebook Audience Network or AppLovin. Network listeners write the
 * loaded ad and its state back into these fields. Failures and uninitialized SDKs call
 * advanceSequence to try the next code once. populateNativeAdView binds a loaded Google native ad
 * into a NativeAdView, using the response model's colors and button text.
 */
package ads.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;

import adunit.AdUnitIdResolver;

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

/**
 * Keeps at most one preloaded native ad per network in static fields, shared across activities.
 * Each load state is 0 when idle, loadingState while loading and loadedState once loaded. Any nonzero state
 * blocks a new load.
 */
public final class NativePreloader {

    // Preload State
    public static String preloadState = "0";
    /**
     * Code of the network being tried: "g", "f", "fs", "a", or any string containing "gs". It
     * stays "0" until startPreload sets it, and the listeners read it for logging.
     */
    public static String adSequence = "0";

    // For APPLOVIN Native Preload
    public static MaxAdView maxAdView = null;
    /**
     * Set to loadingState here before loadAd; MaxAdViewPreloadListener sets it to loadedState and
     * fills maxAdView, or resets both on failure.
     */
    public static int maxLoadState = 0;

    // For FACEBOOK Native Preload
    public static Ad facebookAd = null;
    /**
     * Written by the anonymous listener in loadFacebookNative; facebookAd holds an Ad only after
     * onAdLoaded.
     */
    public static int facebookLoadState = 0;

    // For Google Admob Native Preload
    public static NativeAd googleNativeAd = null;
    /**
     * googleNativeAd is only ever cleared in this class; the loaded ad goes to the
     * PreloadNativeLoadedListener that forNativeAd registers.
     */
    public static int googleLoadState = 0;

    // For Google Admob Manager Native Preload
    public static NativeAd adManagerNativeAd = null;
    /**
     * Filled by PreloadManagerNativeLoadedListener when an Ad Manager load succeeds.
     */
    public static int adManagerLoadState = 0;

    /**
     * Starts a load on adSequence's network unless that network's state is nonzero. The exact "g"
     * test comes before contains("gs"), so "g" takes the AdMob path, while codes such as "gs" or
     * "gs2" take the Ad Manager path with a unit id from AdUnitIdResolver. An unmatched code only
     * logs and does not advance.
     */
    public static void loadAdForSequence(final Activity activity) {
        if (adSequence.equals("g")) {
            if (AdsConstantClass.googleInitialized) {
                if (googleLoadState == 0) {
                    AdLoader adLoader = new AdLoader.Builder(activity, "ca-app-pub-3940256099942544/2247696110").forNativeAd(new PreloadNativeLoadedListener()).withAdListener(new PreloadNativeFailedListener(activity)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).build();
                    Log.d("k", "NativePreload : g : Call to load!");
                    // Setting the state before loadAd means a repeat call during the request sees
                    // nonzero and skips a duplicate load.
                    googleLoadState = AdsConstantClass.loadingState;
                    adLoader.loadAd(new AdRequest.Builder().build());
                    return;
                }
                Log.d("k", "Native : " + adSequence + " : already Available ad or loading ad!");
            } else {
                // An uninitialized SDK is treated like a failed load: the slot is cleared and
                // advanceSequence may fall back.
                Log.d("k", "NativePreload : g : Not Initialized");
                googleLoadState = 0;
                googleNativeAd = null;
                advanceSequence(activity);
            }
        } else if (adSequence.contains("gs")) {
            String adUnitId = AdUnitIdResolver.getSecondaryNativeId(adSequence);
            if (AdsConstantClass.googleInitialized) {
                if (adManagerLoadState == 0) {
                    AdLoader adLoader = new AdLoader.Builder(activity, adUnitId).forNativeAd(new PreloadManagerNativeLoadedListener()).withAdListener(new PreloadManagerNativeFailedListener(activity)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
                    Log.d("k", "NativePreload : " + adSequence + " : Call to load!");
                    adManagerLoadState = AdsConstantClass.loadingState;
                    // Ad Manager units use AdManagerAdRequest, not the plain AdRequest of the
                    // AdMob path.
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());
                    return;
                }
                Log.d("k", "Native : " + adSequence + " : already Available ad or loading ad!");
            } else {
                Log.d("k", "NativePreload : " + adSequence + " : Not Initialized");
                adManagerNativeAd = null;
                adManagerLoadState = 0;
                advanceSequence(activity);
            }
        } else if (adSequence.equals("f")) {
            // "f" and "fs" share facebookAd and facebookLoadState, so an ad loading or loaded
            // under one code blocks a load under the other.
            loadFacebookNative(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (adSequence.equals("fs")) {
            loadFacebookNative(activity, AdsConstantClass.facebookNativePlacement);
        } else if (adSequence.equals("a")) {
            if (AdsConstantClass.appLovinInitialized) {
                if (maxLoadState == 0) {
                    MaxAdView adView = new MaxAdView("YOUR_APPLOVIN_MREC_AD_UNIT_ID", MaxAdFormat.MREC, activity);
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    // Auto refresh is stopped so the preloaded view does not fetch new ads on its
                    // own while it waits; the extra parameter is set before this call.
                    adView.stopAutoRefresh();
                    // The listener is given the view itself so it can store it in maxAdView once
                    // loaded.
                    adView.setListener(new MaxAdViewPreloadListener(adView, activity));
                    Log.d("k", "NativePreload : a : Call to load!");
                    maxLoadState = AdsConstantClass.loadingState;
                    adView.loadAd();
                    return;
                }
                Log.d("k", "Native : " + adSequence + " : already Available ad or loading ad!");
            } else {
                Log.d("k", "NativePreload : " + adSequence + "  : Not Initialized");
                maxAdView = null;
                maxLoadState = 0;
                advanceSequence(activity);
            }
        } else {
            Log.d("k", "NativePreload : loadPreloadNativeAds: No Match Sequnce");
        }
    }

    /**
     * Loads a Facebook native ad for placementId into the shared Facebook slot. It follows the
     * same branches as loadAdForSequence: an uninitialized SDK clears the slot and advances, a
     * nonzero state skips, and otherwise the state becomes loadingState and the load starts. The
     * listener captures activity so that onError can advance the sequence.
     */
    public static void loadFacebookNative(final Activity activity, String placementId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                NativeAdBase nativeAdFAN = new com.facebook.ads.NativeAd(activity, placementId);
                NativeAdListener adListener = new NativeAdListener() {
                    @Override
                    public final void onError(Ad ad, AdError adError) {
                        Log.d("k", "NativePreload : " + NativePreloader.adSequence + " : Native ad failed to load: " + adError.getErrorMessage());
                        NativePreloader.facebookAd = null;
                        NativePreloader.facebookLoadState = 0;
                        NativePreloader.advanceSequence(activity);
                    }

                    @Override
                    public final void onAdLoaded(Ad ad) {
                        Log.d("k", "NativePreload : " + NativePreloader.adSequence + " : Native ad is loaded and ready to be displayed!");
                        NativePreloader.facebookAd = ad;
                        NativePreloader.facebookLoadState = AdsConstantClass.loadedState;
                    }

                    @Override
                    public final void onAdClicked(Ad ad) {
                        Log.d("k", "NativePreload : " + NativePreloader.adSequence + " : Native ad clicked!");
                    }

                    @Override
                    public final void onLoggingImpression(Ad ad) {
                        Log.d("k", "NativePreload : " + NativePreloader.adSequence + " : Native ad impression logged!");
                    }

                    @Override
                    public final void onMediaDownloaded(Ad ad) {
                        Log.d("k", "NativePreload : " + NativePreloader.adSequence + " : Native ad finished downloading all assets.");
                    }
                };
                Log.d("k", "NativePreload : " + adSequence + " : Call to load!");
                facebookLoadState = AdsConstantClass.loadingState;
                // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of the
                // load.
                nativeAdFAN.loadAd(nativeAdFAN.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(adListener).build());
                return;
            }
            Log.d("k", "Native : " + adSequence + " : already Available ad or loading ad!");
            return;
        }
        Log.d("k", "NativePreload : " + adSequence + "  : Not Initialized");
        facebookAd = null;
        facebookLoadState = 0;
        advanceSequence(activity);
    }

    /**
     * Falls back only while preloadState is "1" and clears it first, so each startPreload allows
     * one fallback. For example, say startPreload sets "1" and tries "f", and that fails. This
     * sets "0", replaces adSequence with AdsFailCache.getNativeFailData("f") and loads that code.
     * If the fallback also fails, preloadState is "0" and the chain stops.
     */
    public static void advanceSequence(Activity activity) {
        if (preloadState.equals("1")) {
            preloadState = "0";
            adSequence = AdsFailCache.getNativeFailData(adSequence);
            loadAdForSequence(activity);
        }
    }

    /**
     * Preloads only when the device is online, a response model exists with a nonzero adStatus,
     * and getNativeCounter() is 0; otherwise it only logs. The checks run in order, so the model
     * is null-checked before adStatus is read.
     */
    public static void startPreload(Activity activity) {
        Log.d("k", "NativePreload : load Preload Native Ads");
        if (AdsConstantClass.isNetworkConnected(activity) && AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().adStatus != null && AdsConfig.getAdsResponseModel().adStatus.intValue() != 0 && AdUnitIdResolver.getNativeCounter() == 0) {
            adSequence = AdUnitIdResolver.getNativeId();
            Log.d("k", "NativePreload : " + adSequence);
            // Arming the fallback before the first load lets a failure on that attempt call
            // advanceSequence once.
            preloadState = "1";
            loadAdForSequence(activity);
            return;
        }
        Log.d("k", "NativePreload : loadPreloadNativeAds: Ads Not Found");
    }

    /**
     * Binds a loaded Google native ad into nativeAdView. Its layout must hold the ad_headline,
     * ad_body, ad_call_to_action (a Button), ad_app_icon (an ImageView), ad_advertiser and
     * ad_media views, because each is looked up and cast without a check. A null body, call to
     * action or advertiser becomes INVISIBLE and keeps its space, while a null icon becomes GONE.
     */
    public static void populateNativeAdView(Activity activity, NativeAd nativeAd, NativeAdView nativeAdView) {
        if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            nativeAdView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        } else {
            nativeAdView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
        }
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            // Configured button text other than null or "0" replaces the ad's own call-to-action
            // text.
            if (AdsConfig.getAdsResponseModel().buttonText != null && !AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                ((Button) nativeAdView.getCallToActionView()).setText(AdsConfig.getAdsResponseModel().buttonText);
            } else {
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // buttonShape 0 picks rounded_5 and any other value picks btn_rounded_20; the tint
            // below applies to whichever was chosen.
            if (AdsConfig.getAdsResponseModel() == null || AdsConfig.getAdsResponseModel().buttonShape.intValue() == 0) {
                nativeAdView.getCallToActionView().setBackgroundResource(R.drawable.rounded_5);
            } else {
                nativeAdView.getCallToActionView().setBackgroundResource(R.drawable.btn_rounded_20);
            }
            // DrawableCompat.wrap makes setTint work across platform versions, and the wrapped
            // drawable must be set back on the button for the tint to show.
            Drawable drawable = DrawableCompat.wrap(nativeAdView.getCallToActionView().getBackground());
            if (AdsConfig.getAdsResponseModel().buttonColor != null && !AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                DrawableCompat.setTint(drawable, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
            } else {
                DrawableCompat.setTint(drawable, activity.getResources().getColor(R.color.adsbuttonColor));
            }
            nativeAdView.getCallToActionView().setBackground(drawable);
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after every asset view is registered and filled, so the SDK gets the
        // final views.
        nativeAdView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // Callbacks are attached only when the media has video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoEndCallback());
        }
    }
}
