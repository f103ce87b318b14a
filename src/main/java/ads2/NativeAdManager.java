/*
 * Loads one native ad from the network named by adType and renders it into a CardView. When a load
 * fails or a network is not initialized and retryFlag is "1", it switches to another ad type.
 * loadNativeAds sends a request only when that network's state is 0. The listener callbacks then
 * either store the ad, set the state and call showNativeAds, or clear both and go through
 * retryOrShowAds. All state is static and shared, so each network holds at most one ad and one
 * pending request. showNativeAds resets the state to 0 after rendering, so the next loadNativeAds
 * call issues a fresh request.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;
import androidx.core.graphics.drawable.DrawableCompat;
import adunit.AdUnitIdResolver;

public final class NativeAdManager {
    /**
     * Used to inflate every layout in showNativeAds and as the context for populateNativeAdView
     * there; the Activity passed into showNativeAds is not used for this.
     */
    public static Activity activity;

    /**
     * When true, the small layouts are inflated, the Google media view is skipped and the AppLovin
     * branch never renders.
     */
    public static boolean smallLayout = false;
    /**
     * Number of render passes per showNativeAds call. Each pass replaces the card content, so only
     * the last view stays, and the load state is reset on the last pass. With 0 no pass runs, the
     * card is left visible as it was and the state is not reset.
     */
    public static Integer adsPerView = 1;
    /**
     * Selects the path in loadNativeAds and the branch in showNativeAds: "g" exactly, any value
     * containing "gs", "f", "fs" or "a". Any other value sends no request and leads to a hidden
     * card.
     */
    public static String adType = "0";
    /**
     * When "1", the next failure replaces adType with the value AdsFailCache returns and loads
     * again. It is reset to "0" before that load, so a second failure shows or hides the card
     * instead of retrying.
     */
    public static String retryFlag = "0";

    /**
     * Each network keeps a load state and the ad it holds. The state is 0 when idle, loadingState once
     * a request is sent and loadedState once an ad arrives. Any non-zero state blocks a new request.
     */
    public static int googleLoadState = 0;
    public static NativeAd googleNativeAd = null;

    public static int managerLoadState = 0;
    public static NativeAd managerNativeAd = null;

    public static int facebookLoadState = 0;
    public static Ad facebookAd = null;

    public static int appLovinLoadState = 0;
    public static MaxAdView appLovinAdView = null;

    /**
     * Each branch sets its state to loadingState before calling loadAd, so a call made while the
     * request is pending takes the else path instead of sending a duplicate. That path calls
     * showNativeAds, which renders a held loaded ad or, while the request is still pending, hides
     * the card until the callback shows it.
     */
    public static void loadNativeAds(Activity act, CardView layout) {
        if (adType.equals("g")) {
            // Without googleInitialized no Google request is made and the fallback logic runs instead.
            if (AdsConstantClass.googleInitialized) {
                if (googleLoadState == 0) {
                    AdLoader.Builder builder = new AdLoader.Builder(act, "ca-app-pub-0000000000000000/0000000000");

                    // The success listener stores the ad and shows it; the fail listener clears
                    // the state and goes through retryOrShowAds.
                    builder.forNativeAd(new NativeLoadedListener(act, layout));

                    // Video ads in this request start muted.
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                    builder.withNativeAdOptions(adOptions);

                    AdLoader adLoader = builder.withAdListener(new NativeLoadFailListener(act, layout)).build();

                    Log.d("e", "Native : " + adType + " : Call to load!");
                    googleLoadState = AdsConstantClass.loadingState;
                    adLoader.loadAd(new AdRequest.Builder().build());

                } else {
                    Log.d("e", "Native : " + adType + " : Ads Already Available or loading");
                    showNativeAds(act, layout);
                }
            } else {
                Log.d("e", "Native : " + adType + " : Not Initialized");
                // Clearing both fields makes showNativeAds skip the Google branch, so either the
                // fallback load or the hidden card follows.
                googleNativeAd = null;
                googleLoadState = 0;

                retryOrShowAds(act, layout);
            }
        } else if (adType.contains("gs")) {
            // The unit id is resolved from the full adType value, and the request below is an
            // AdManagerAdRequest rather than an AdRequest.
            String managerId = AdUnitIdResolver.getSecondaryNativeId(adType);

            if (AdsConstantClass.googleInitialized) {
                // managerLoadState and managerNativeAd are separate from the Google fields, so a
                // pending "g" request does not block a "gs" one.
                if (managerLoadState == 0) {
                    AdLoader adLoader = new AdLoader.Builder(act, managerId)
                            .forNativeAd(new ManagerLoadedListener(act, layout))
                            .withAdListener(new ManagerLoadFailListener(act, layout))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

                    Log.d("e", "Native : " + adType + " : Call to load!");
                    managerLoadState = AdsConstantClass.loadingState;
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());

                } else {
                    Log.d("e", "Native : " + adType + " : Ads Already Available or loading");
                    showNativeAds(act, layout);
                }
            } else {
                Log.d("e", "Native : " + adType + " : Not Initialized");
                managerNativeAd = null;
                managerLoadState = 0;

                retryOrShowAds(act, layout);
            }
        } else if (adType.equals("f")) {
            // "f" and "fs" share facebookLoadState and facebookAd, so a pending request under one
            // blocks the other, and an ad loaded under one is also rendered by showNativeAds under
            // the other.
            loadFacebookAd(act, layout, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");

        } else if (adType.equals("fs")) {
            loadFacebookAd(act, layout, AdsConstantClass.facebookNativePlacement);

        } else if (adType.equals("a")) {
            // The AppLovin path is gated by appLovinInitialized, not googleInitialized.
            if (AdsConstantClass.appLovinInitialized) {
                if (appLovinLoadState == 0) {
                    // The view is MREC-sized, and auto refresh is stopped with immediate pausing
                    // allowed, so it does not refresh on its own after loading.
                    MaxAdView adView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, act);
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    adView.stopAutoRefresh();
                    // This class only ever sets appLovinAdView to null, and showNativeAds renders
                    // the AppLovin branch only when that field is non-null and the state is
                    // loadedState.
                    adView.setListener(new CardAdListener(adView, act, layout));

                    Log.d("e", "Native : " + adType + " : Call to load!");
                    appLovinLoadState = AdsConstantClass.loadingState;
                    adView.loadAd();
                } else {
                    Log.d("e", "Native : " + adType + " : Ads Already Available or loading");
                    showNativeAds(act, layout);
                }
            } else {
                Log.d("e", "Native : " + adType + " : Ads Not Initialized");
                appLovinAdView = null;
                appLovinLoadState = 0;

                retryOrShowAds(act, layout);
            }
        } else {
            // An unmatched adType sends no request; showNativeAds finds no matching ad on its
            // first pass and hides the card.
            Log.d("e", "Native : loadInstanceNativeAds: No Match Sequnce");
            showNativeAds(act, layout);
        }
    }

    /**
     * Uses the same state guard as the other networks, but checks initialization through
     * AudienceNetworkAds itself rather than a stored flag. The listener is built for each request
     * and captures act and layout, so its callbacks render into the card given here.
     */
    public static void loadFacebookAd(final Activity act, final CardView layout, String placementId) {
        if (AudienceNetworkAds.isInitialized(act)) {
            if (facebookLoadState == 0) {
                com.facebook.ads.NativeAd facebookNativeAd = new com.facebook.ads.NativeAd(act, placementId);

                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                        Log.d("e", "Native : " + adType + " : Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                        Log.d("e", "Native : " + adType + " : Native ad failed to load: " + adError.getErrorMessage());
                        // Clearing both fields lets a later call send a new request and keeps
                        // showNativeAds from drawing an older ad.
                        facebookAd = null;
                        facebookLoadState = 0;
                        retryOrShowAds(act, layout);
                    }

                    @Override
                    public void onAdLoaded(final Ad ad) {
                        Log.d("e", "Native : " + adType + " : Native ad is loaded and ready to be displayed!");
                        // The ad and the state are stored before showing, because showNativeAds
                        // needs both to render the Facebook branch.
                        facebookAd = ad;
                        facebookLoadState = AdsConstantClass.loadedState;
                        showNativeAds(act, layout);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("e", "Native : " + adType + " : Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("e", "Native : " + adType + " : Native ad impression logged!");
                    }
                };

                Log.d("e", "Native : " + adType + " : Call to load!");
                facebookLoadState = AdsConstantClass.loadingState;
                // MediaCacheFlag.ALL asks the SDK to precache all media of the ad as part of this
                // load.
                facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(nativeAdListener).build());
            } else {
                Log.d("e", "Native : " + adType + " : Ads Already Available or loading");
                showNativeAds(act, layout);
            }
        } else {
            Log.d("e", "Native : " + adType + " : Not Initialized");
            facebookAd = null;
            facebookLoadState = 0;

            retryOrShowAds(act, layout);
        }

    }

    /**
     * Every failure path calls this. With retryFlag "1" it resets the flag first, so the reload
     * cannot retry again, then takes the fallback adType from AdsFailCache and restarts
     * loadNativeAds. Example: adType "g" and retryFlag "1", and the Google load fails. The flag
     * becomes "0" and adType becomes the cached fallback. If that load also fails, the else branch
     * shows or hides the card.
     */
    public static void retryOrShowAds(Activity activity, CardView cardView) {
        if (retryFlag.equals("1")) {
            retryFlag = "0";
            adType = AdsFailCache.getNativeFailData(adType);

            loadNativeAds(activity, cardView);
        } else {
            showNativeAds(activity, cardView);
        }
    }

    /**
     * Binds a Google native ad to a NativeAdView inflated from ad_unified or ad_unified_small. It
     * registers the asset views, fills them, styles the call-to-action from AdsConfig and only
     * then attaches the ad with setNativeAd.
     */
    public static void populateNativeAdView(Activity context, NativeAd nativeAd, NativeAdView adView, boolean isSmall) {
        // A null or "0" color falls back to the adsbgColor resource. Any other value goes through
        // Color.parseColor, which throws on a string it cannot parse.
        if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
            adView.setBackgroundColor(context.getResources().getColor(R.color.adsbgColor));
        } else {
            adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The media view is looked up and filled only for the large layout.
        if (!isSmall) {
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // A missing body leaves its view INVISIBLE, keeping its space, whereas a missing icon
        // below uses GONE and gives its space up.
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
            // Button text from AdsConfig replaces the ad's own call to action unless it is null or
            // "0".
            if (AdsConfig.getAdsResponseModel().buttonText == null || AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            } else {
                ((Button) adView.getCallToActionView()).setText(AdsConfig.getAdsResponseModel().buttonText);
            }

            // A non-zero buttonShape picks btn_rounded_20 and zero picks rounded_5, before the
            // tint below is applied.
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().buttonShape != 0) {
                adView.getCallToActionView().setBackgroundResource(R.drawable.btn_rounded_20);
            } else {
                adView.getCallToActionView().setBackgroundResource(R.drawable.rounded_5);
            }

            // The new background is wrapped so DrawableCompat can tint it, then set back on the
            // button.
            android.graphics.drawable.Drawable wrapDrawable = DrawableCompat.wrap(adView.getCallToActionView().getBackground());
            if (AdsConfig.getAdsResponseModel().buttonColor == null || AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(R.color.adsbuttonColor));
            } else {
                DrawableCompat.setTint(wrapDrawable, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
            }
            adView.getCallToActionView().setBackground(wrapDrawable);
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The lifecycle callback only forwards onVideoEnd to the default implementation.
        if (vc.hasVideoContent()) {

            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Renders the held ad that matches adType into adLayout, and hides the card when none matches.
     * Layouts are inflated through the static activity field, which must be set before this runs;
     * act is used only for the AppLovin size. A null adLayout returns without touching any
     * state.
     */
    public static void showNativeAds(Activity act, CardView adLayout) {
        Log.d("e", "Native : showInstanceNativeAds");

        if (adLayout == null) {
            return;
        }

        // The card is made visible first; the first pass hides it again if no held ad matches.
        adLayout.setVisibility(View.VISIBLE);

        // Example with adsPerView 2 and a loaded Google ad. Pass 0 inflates and adds a view and
        // leaves googleLoadState loaded. Pass 1 inflates another view, replaces the first and sets
        // the state to 0. googleNativeAd itself is not cleared, but the state check keeps it from
        // showing again until a new load completes.
        for (int i = 0; i < adsPerView; i++) {
            if (googleNativeAd != null && googleLoadState == AdsConstantClass.loadedState && adType.equals("g")) {
                NativeAdView googleNativeAdView;
                if (smallLayout) {
                    googleNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                } else {
                    googleNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                }

                NativeAdManager.populateNativeAdView(activity, googleNativeAd, googleNativeAdView, smallLayout);

                adLayout.removeAllViews();
                adLayout.addView(googleNativeAdView);

                if (i + 1 >= adsPerView) {
                    googleLoadState = 0;
                }

            } else if (managerNativeAd != null && managerLoadState == AdsConstantClass.loadedState && adType.contains("gs")) {
                NativeAdView managerNativeAdView;
                if (smallLayout) {
                    managerNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                } else {
                    managerNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                }

                NativeAdManager.populateNativeAdView(activity, managerNativeAd, managerNativeAdView, smallLayout);

                adLayout.removeAllViews();
                adLayout.addView(managerNativeAdView);

                if (i + 1 >= adsPerView) {
                    managerLoadState = 0;
                }

            } else if (facebookAd != null && facebookLoadState == AdsConstantClass.loadedState && (adType.equals("fs") || adType.equals("f"))) {
                // Unregistering first detaches the ad from the view it was bound to on an earlier
                // show, because registerViewForInteraction below binds it to the new layout.
                final com.facebook.ads.NativeAd nativeAdFb = (com.facebook.ads.NativeAd) facebookAd;
                nativeAdFb.unregisterView();

                NativeAdLayout adView;

                if (smallLayout) {
                    adView = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_native_ad_small, null);
                } else {
                    adView = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_native_ad, null);
                }

                Context context = activity;

                if (AdsConfig.getAdsResponseModel().backgroundColor == null || AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                    adView.setBackgroundColor(context.getResources().getColor(R.color.adsbgColor));
                } else {
                    adView.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
                }

                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_native_container);
                // The container is cleared before the AdOptionsView is added at index 0, so
                // repeated renders do not stack option views.
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAdFb, adView);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);

                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                nativeAdMedia.requestFocus();
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // With no call to action the button becomes INVISIBLE, keeping its space, but the
                // text and tint below are still applied.
                nativeAdCallToAction.setVisibility(nativeAdFb.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                if (AdsConfig.getAdsResponseModel().buttonText == null || AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                    nativeAdCallToAction.setText(nativeAdFb.getAdCallToAction());
                } else {
                    nativeAdCallToAction.setText(AdsConfig.getAdsResponseModel().buttonText);
                }

                if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().buttonShape != 0) {
                    nativeAdCallToAction.setBackgroundResource(R.drawable.btn_rounded_20);
                } else {
                    nativeAdCallToAction.setBackgroundResource(R.drawable.rounded_5);
                }

                android.graphics.drawable.Drawable wrapDrawable = DrawableCompat.wrap(nativeAdCallToAction.getBackground());
                if (AdsConfig.getAdsResponseModel().buttonColor == null || AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                    DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(R.color.adsbuttonColor));
                } else {
                    DrawableCompat.setTint(wrapDrawable, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
                }
                nativeAdCallToAction.setBackground(wrapDrawable);

                // The title view shows the advertiser name.
                nativeAdTitle.setText(nativeAdFb.getAdvertiserName());
                nativeAdBody.setText(nativeAdFb.getAdBodyText());
                sponsoredLabel.setText(nativeAdFb.getSponsoredTranslation());

                // Only the title, button and media view receive clicks; the body and sponsored
                // label are left out.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                clickableViews.add(nativeAdMedia);

                // The icon MediaView is passed in as the icon view and is not filled anywhere else
                // in this method.
                nativeAdFb.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

                adLayout.removeAllViews();
                adLayout.addView(adView);

                if (i + 1 >= adsPerView) {
                    facebookLoadState = 0;
                }
            } else if (appLovinAdView != null && i == 0 && !smallLayout && appLovinLoadState == AdsConstantClass.loadedState && adType.equals("a")) {
                try {
                    // 260 dp is converted to pixels for this activity and forced onto the card
                    // height to fit the MREC view; the card keeps that height afterwards.
                    int heightPx = AppLovinSdkUtils.dpToPx(act, 260);

                    adLayout.getLayoutParams().height = heightPx;
                    adLayout.removeAllViews();

                    // A View can have only one parent, and addView throws if it already has one,
                    // so the view is removed from its previous container, which is also hidden.
                    if (appLovinAdView.getParent() != null) {
                        ((ViewGroup) appLovinAdView.getParent()).setVisibility(View.GONE);
                        ((ViewGroup) appLovinAdView.getParent()).removeView(appLovinAdView);
                    }

                    adLayout.addView(appLovinAdView);
                } catch (Exception e) {
                    // Any exception here is rethrown unchecked, so it propagates out of
                    // showNativeAds instead of being logged.
                    throw new RuntimeException(e);
                }
                // The state resets right after this single render, whatever adsPerView is, because
                // this branch runs only when i is 0.
                appLovinLoadState = 0;
            } else if (i == 0) {
                Log.d("e", "showInstanceNativeAds : adLayout Null Found");
                // Reached on the first pass when no held ad matches adType, including when an ad
                // is held for a different adType. Later passes keep what the first one showed (the
                // AppLovin view, added on the first pass only).
                adLayout.setVisibility(View.GONE);
            }
        }
    }
}
