/*
 * Loads a native ad from the one source chosen by currentSequence and renders it into the
 * activity's numbered ad slots. loadNativeAds starts a request only when that source's state is 0.
 * The listener classes then store the ad and its state in these static fields and call
 * showNativeAds, or on failure call advanceOrShow, which may switch currentSequence once and load
 * again. showNativeAds fills the slots from the source that has a loaded ad and matches the
 * sequence, then resets that state so the next load asks for a fresh ad.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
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

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;
import adunit.AdUnitIdResolver;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Static state for the native ad slots. Each source has an ad holder and a load state: 0 means
 * idle, loadingState a request in flight, loadedState an ad ready to show. currentSequence picks which
 * source loads and which may render; retryFlag "1" allows one fallback after a failure.
 */
public final class NativeAdController {
    /**
     * currentSequence takes "g" (AdMob), any value containing "gs" (Ad Manager), "f" or "fs"
     * (Audience Network) or "a" (AppLovin); any other value makes loadNativeAds only show.
     * advanceOrShow clears retryFlag before its one fallback.
     */
    public static String retryFlag = "0", currentSequence = "0";
    /**
     * Number of slots showNativeAds fills, looked up by name as adsLayout1 up to
     * adsLayout<slotCount>; e.g. 3 means adsLayout1, adsLayout2 and adsLayout3.
     */
    public static Integer slotCount = 1;
    /**
     * showNativeAds finds slots and inflates layouts through this field rather than its parameter,
     * so it must hold the hosting activity before any show.
     */
    public static Activity activity = null;
    public static MaxAdView applovinAdView = null;
    public static int applovinLoadState = 0;
    /**
     * Held as the base Ad type; showNativeAds casts it to com.facebook.ads.NativeAd, which is the
     * only type loadFacebookAd creates.
     */
    public static Ad facebookAd = null;
    public static int facebookLoadState = 0;
    public static NativeAd admobAd = null;
    public static int admobLoadState = 0;
    public static NativeAd adManagerAd = null;
    public static int adManagerLoadState = 0;
    /**
     * When true, showNativeAds inflates the small layouts, populateAdView binds no media view, and
     * the AppLovin MREC is not shown at all.
     */
    public static boolean smallLayout = false;

    /**
     * For each source: if its SDK is not initialized, the holder and state are cleared and
     * advanceOrShow decides. If the state is 0, a request is built and the state set to
     * loadingState before loadAd, so a repeat call cannot start a second request. Otherwise
     * nothing is requested and showNativeAds renders whatever is already loaded.
     */
    public static void loadNativeAds(Activity activity) {
        // Exact match is tested first, so "g" alone means AdMob; the next branch uses contains, so
        // e.g. "gs2" goes to Ad Manager.
        if (currentSequence.equals("g")) {
            if (AdsConstantClass.googleInitialized) {

                        if (admobLoadState == 0) {

                    AdLoader.Builder builder = new AdLoader.Builder(activity, "ca-app-pub-3940256099942544/2247696110");
                    builder.forNativeAd(new AdmobNativeLoadedListener(activity));
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(true)
                            .build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();
                    builder.withNativeAdOptions(adOptions);

                    // Failures arrive through this AdListener and successes through the
                    // forNativeAd listener; both update admobAd and admobLoadState and then call
                    // back into this class.
                    AdLoader adLoader = builder.withAdListener(new AdmobNativeFailedListener(activity)).build();
                    Log.d("e", "Native : g : Call to load!");
                    // Set before loadAd so a callback's later write to the state is never
                    // overwritten by this line.
                    admobLoadState = AdsConstantClass.loadingState;
                    adLoader.loadAd(new AdRequest.Builder().build());
                } else {
                    // A non-zero state means a request is in flight or an ad is ready;
                    // showNativeAds renders only the ready case and otherwise hides the slot.
                    Log.d("e", "Native : " + currentSequence + " : Ads Already Available or loading");
                    showNativeAds(activity);
                }
            } else {
                // Without an initialized SDK no request is possible, so the source is handled as a
                // failed load.
                Log.d("e", "Native : g : Not Initialized");
                admobAd = null;
                admobLoadState = 0;
                advanceOrShow(activity);
            }
        } else if (currentSequence.contains("gs")) {
            // The unit id comes from AdUnitIdResolver for this exact sequence value.
            String adsUnitId = AdUnitIdResolver.getSecondaryNativeId(currentSequence);
            if (AdsConstantClass.googleInitialized) {
                if (adManagerLoadState == 0) {
                    AdLoader.Builder builder = new AdLoader.Builder(activity, adsUnitId);
                    AdLoader adLoader =
                            builder.forNativeAd(new AdManagerNativeLoadedListener(activity))
                                    .withAdListener(new AdManagerNativeFailedListener(activity))
                                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                    .build();

                    Log.d("e", "Native : " + currentSequence + " : Call to load!");
                    adManagerLoadState = AdsConstantClass.loadingState;
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());
                } else {
                    Log.d("e", "Native : " + currentSequence + " : Ads Already Available or loading");
                    showNativeAds(activity);
                }
            } else {
                Log.d("e", "Native : " + currentSequence + " : Not Initialized");
                adManagerAd = null;
                adManagerLoadState = 0;
                advanceOrShow(activity);
            }
        } else if (currentSequence.equals("f")) {
            String placementId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            // Both Audience Network sequences share loadFacebookAd and differ only in placement
            // id.
            loadFacebookAd(activity, placementId);
        } else if (currentSequence.equals("fs")) {
            String placementId = AdsConstantClass.facebookNativePlacement;
            loadFacebookAd(activity, placementId);
        } else if (currentSequence.equals("a")) {
            if (AdsConstantClass.appLovinInitialized) {
                if (applovinLoadState == 0) {

                    // This source is an MREC banner view rather than a native ad; auto refresh is
                    // stopped so the view does not reload on its own while it waits to be placed.
                    MaxAdView adView = new MaxAdView("YOUR_APPLOVIN_MREC_AD_UNIT_ID", MaxAdFormat.MREC, activity);
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    adView.stopAutoRefresh();
                    // The listener keeps this view and publishes it to applovinAdView only on
                    // success.
                    adView.setListener(new AppLovinNativeListener(adView, activity));
                    Log.d("e", "Native : " + currentSequence + " : Call to load!");
                    applovinLoadState = AdsConstantClass.loadingState;
                    adView.loadAd();
                } else {
                    Log.d("e", "Native : " + currentSequence + " : Ads Already Available or loading");
                    showNativeAds(activity);
                }
            } else {
                Log.d("e", "Native : " + currentSequence + " : Ads Not Initialized");
                applovinAdView = null;
                applovinLoadState = 0;
                advanceOrShow(activity);
            }
        } else {
            // No source matches, so nothing loads; showNativeAds then hides every slot it finds,
            // since each render branch also requires a matching sequence.
            Log.d("e", "Native : loadInstanceNativeAds: No Match Sequnce");
            showNativeAds(activity);
        }
    }


    /**
     * Same pattern as the other sources, for Audience Network: check SDK init, then state 0, then
     * request with an anonymous listener that stores the ad or fails over. MediaCacheFlag.ALL asks
     * the SDK to cache every media asset of the ad.
     */
    public static void loadFacebookAd(final Activity activity, String placementId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookLoadState == 0) {
                NativeAdBase nativeAd = new com.facebook.ads.NativeAd(activity, placementId);


                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                        Log.d("e", "Native : " + currentSequence + " : Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load

                        facebookAd = null;
                        // Reset to 0 so a later call can request again before advanceOrShow picks
                        // a fallback or shows.
                        facebookLoadState = 0;
                        Log.d("e", "Native : " + currentSequence + " : Native ad failed to load: " + adError.getErrorMessage());
                        advanceOrShow(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        Log.d("e", "Native : " + currentSequence + " : Native ad is loaded and ready to be displayed!");
                        // showNativeAds renders this ad only while facebookLoadState is
                        // loadedState and the sequence is "f" or "fs".
                        facebookAd = ad;
                        facebookLoadState = AdsConstantClass.loadedState;
                        showNativeAds(activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                        Log.d("e", "Native : " + currentSequence + " : Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                        Log.d("e", "Native : " + currentSequence + " : Native ad impression logged!");
                    }
                };

// Request an ad
                Log.d("e", "Native : " + currentSequence + " : Call to load!");
                // Marked as loading before the request, as for the other sources, so a second call
                // takes the already-available path.
                facebookLoadState = AdsConstantClass.loadingState;
                nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                .withAdListener(nativeAdListener)
                                .build());
            } else {
                Log.d("e", "Native : " + currentSequence + " : Ads Already Available or loading");
                showNativeAds(activity);
            }
        } else {
            Log.d("e", "Native : " + currentSequence + " : Not Initialized");
            facebookAd = null;
            facebookLoadState = 0;
            advanceOrShow(activity);
        }
    }


    // Falls back once to the next sequence when a retry is pending, otherwise shows what is available.
    public static void advanceOrShow(Activity activity) {
        // Clearing the flag first limits each failure chain to one fallback: if the fallback
        // source fails too, this method runs again, finds "0" and only shows. E.g. with retryFlag
        // "1" and "g" failing, the sequence becomes whatever AdsFailCache.getNativeFailData
        // returns for "g".
        if (retryFlag.equals("1")) {
            retryFlag = "0";
            currentSequence = AdsFailCache.getNativeFailData(currentSequence);
            loadNativeAds(activity);
        } else {
            showNativeAds(activity);
        }
    }

    /**
     * Fills a Google NativeAdView inflated from ad_unified or ad_unified_small with one AdMob or
     * Ad Manager ad, styled from AdsConfig's response model. Asset views are bound by id first,
     * then filled, and setNativeAd comes after every asset so the SDK receives a populated view.
     * When isSmall is true no media view is bound or filled.
     */
    public static void populateAdView(final Activity activity, NativeAd nativeAd, NativeAdView adView, boolean isSmall) {


        // Same rule as the AppLovin view: null or "0" uses adsbgColor, any other value goes
        // through Color.parseColor.
        if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));

        } else {
            adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        }


        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (!isSmall) {
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout so the other views keep their places;
            // a missing icon below uses GONE and frees its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            // A buttonText other than null or "0" replaces the ad's own call to action, e.g.
            // "Install" is shown even when the ad says "Open".
            if (AdsConfig.getAdsResponseModel().buttonText != null && !AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                ((Button) adView.getCallToActionView()).setText(AdsConfig.getAdsResponseModel().buttonText);
            } else {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // buttonShape 0 selects the rounded_5 background, any other value btn_rounded_20.
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().buttonShape != 0) {
                adView.getCallToActionView().setBackgroundResource(R.drawable.btn_rounded_20);
            } else {
                adView.getCallToActionView().setBackgroundResource(R.drawable.rounded_5);
            }
            // The new background is wrapped so DrawableCompat can tint it, and the wrapped
            // drawable is set back as the background so the tint shows; the tint is adsbuttonColor
            // when buttonColor is null or "0", otherwise the parsed colour.
            Drawable wrapDrawable = DrawableCompat.wrap(adView.getCallToActionView().getBackground());
            if (AdsConfig.getAdsResponseModel().buttonColor == null || AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                DrawableCompat.setTint(wrapDrawable, activity.getResources().getColor(R.color.adsbuttonColor));
            } else {
                DrawableCompat.setTint(wrapDrawable, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
            }
            adView.getCallToActionView().setBackground(wrapDrawable);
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The lifecycle callback only forwards onVideoEnd to the base class, so nothing changes
        // when a video ends.
        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {

                            super.onVideoEnd();
                        }
                    });
        }
    }

    /**
     * Runs once per slot from adsLayout1 up to slotCount. Each found slot is made visible, then
     * filled by the first branch whose ad holder is set, whose state is loadedState and whose
     * source matches currentSequence; if none matches, the slot is hidden. The parameter is used
     * only for dpToPx and the placeholder lookup, everything else goes through the static
     * activity.
     */
    public static void showNativeAds(Activity activity) {
        Log.d("e", "Native : showInstanceNativeAds");

        for (int i = 0; i < slotCount; i++) {
            // Ids are resolved by name at run time, so a layout without e.g. adsLayout2 yields
            // null here.
            CardView adLayout = NativeAdController.activity.findViewById(NativeAdController.activity.getResources().getIdentifier("adsLayout" + (i + 1), "id", NativeAdController.activity.getPackageName()));
            // A missing slot ends the whole pass, so later slots and the placeholder step are
            // skipped; e.g. with slotCount 3 and no adsLayout2, only adsLayout1 is handled.
            if (adLayout == null) {
                return;
            }
            adLayout.setVisibility(View.VISIBLE);

            if ((admobAd != null && admobLoadState == AdsConstantClass.loadedState) && currentSequence.equals("g")) {
                // Each slot gets its own inflated view, but every slot shows the same ad object.
                NativeAdView adView;
                if (smallLayout) {
                    adView = (NativeAdView) NativeAdController.activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                } else {
                    adView = (NativeAdView) NativeAdController.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                }

                populateAdView(NativeAdController.activity, admobAd, adView, smallLayout);

                // Emptying the slot first keeps repeated show passes from leaving earlier ad views
                // in it.
                adLayout.removeAllViews();
                adLayout.addView(adView);
                // The state returns to 0 only after the last slot, so every slot in this pass
                // still sees loadedState. The ad object stays set, and the next load starts a new
                // request.
                if (i + 1 >= slotCount) {
                    admobLoadState = 0;
                }
            } else if ((adManagerAd != null && adManagerLoadState == AdsConstantClass.loadedState) && currentSequence.contains("gs")) {
                NativeAdView adView;
                if (smallLayout) {
                    adView = (NativeAdView) NativeAdController.activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                } else {
                    adView = (NativeAdView) NativeAdController.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                }

                populateAdView(NativeAdController.activity, adManagerAd, adView, smallLayout);

                adLayout.removeAllViews();
                adLayout.addView(adView);
                // Same last-slot rule as the AdMob branch above.
                if (i + 1 >= slotCount) {
                    adManagerLoadState = 0;
                }
            } else if ((facebookAd != null && facebookLoadState == AdsConstantClass.loadedState) && (currentSequence.equals("fs") || currentSequence.equals("f"))) {
                NativeAdLayout adView;
                if (smallLayout) {
                    adView = (NativeAdLayout) NativeAdController.activity.getLayoutInflater().inflate(R.layout.facebook_native_ad_small, null);
                } else {
                    adView = (NativeAdLayout) NativeAdController.activity.getLayoutInflater().inflate(R.layout.facebook_native_ad, null);
                }


                Context context = NativeAdController.activity;

                com.facebook.ads.NativeAd nativeAd = (com.facebook.ads.NativeAd) facebookAd;
                // The same ad is registered once per slot and once per pass; unregistering first
                // releases its earlier view before the registration below.
                nativeAd.unregisterView();
                if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                    adView.setBackgroundColor(context.getResources().getColor(R.color.adsbgColor));
                } else {
                    adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
                }
                // Add the AdOptionsView
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_native_container);
                // AdOptionsView needs both the ad and its NativeAdLayout, and is put at index 0 of
                // the emptied container.
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                nativeAdMedia.requestFocus();
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                if (AdsConfig.getAdsResponseModel().buttonText != null && !AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                    nativeAdCallToAction.setText(AdsConfig.getAdsResponseModel().buttonText);
                } else {
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                }
                if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().buttonShape != 0) {
                    nativeAdCallToAction.setBackgroundResource(R.drawable.btn_rounded_20);
                } else {
                    nativeAdCallToAction.setBackgroundResource(R.drawable.rounded_5);
                }
                Drawable wrapDrawable = DrawableCompat.wrap(nativeAdCallToAction.getBackground());
                if (AdsConfig.getAdsResponseModel().buttonColor == null || AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                    DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(R.color.adsbuttonColor));
                } else {
                    DrawableCompat.setTint(wrapDrawable, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
                }
                nativeAdCallToAction.setBackground(wrapDrawable);
                // The title view shows the advertiser name rather than a headline.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Register the title, call-to-action button and media view to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                clickableViews.add(nativeAdMedia);

                // Binds the ad to adView with its media and icon views; the three listed views are
                // the ones registered for clicks.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);

                adLayout.removeAllViews();
                adLayout.addView(adView);

                if (i + 1 >= slotCount) {
                    facebookLoadState = 0;
                }
            } else if (applovinAdView != null && i == 0 && !smallLayout && (applovinLoadState == AdsConstantClass.loadedState && currentSequence.equals("a"))) {


                try {
                    // The MREC gets a fixed height of 260 dp converted to pixels for the screen
                    // density, e.g. 780 px at density 3.0.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, 260);
                    adLayout.getLayoutParams().height = heightPx;
                    adLayout.removeAllViews();
                    // A view that already has a parent cannot be added again, so it is detached
                    // first and its old container hidden.
                    if (applovinAdView.getParent() != null) {
                        ((ViewGroup) applovinAdView.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) applovinAdView.getParent()).removeView(applovinAdView);
                    }
                    adLayout.addView(applovinAdView);
                } catch (Exception e) {
                    // Any failure here is rethrown unchecked instead of skipping the slot.
                    throw new RuntimeException(e);
                }
                // Reset at once because only the first slot uses this source; later slots fall
                // through to the hide branch.
                applovinLoadState = 0;
            } else {
                Log.d("e", "showInstanceNativeAds : adLayout Null Found");
                // Reached while a request is still in flight, after a failure, or when the loaded
                // source does not match currentSequence.
                adLayout.setVisibility(View.GONE);
            }

            // Hide the placeholder image once an ad slot is visible.
            View view = activity.findViewById(activity.getResources().getIdentifier("ivHideImage", "id", activity.getPackageName()));
            // The placeholder ivHideImage is hidden once this slot is visible and any ad holder is
            // set; holders are not cleared on show, so an ad kept from an earlier pass also
            // counts.
            if (view != null && adLayout.getVisibility() == View.VISIBLE && (admobAd != null || adManagerAd != null || facebookAd instanceof Ad || applovinAdView != null)) {
                view.setVisibility(View.GONE);
            }

        }
    }
}
