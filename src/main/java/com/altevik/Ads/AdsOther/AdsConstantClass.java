/*
 * Static helpers and shared state for an ad-supported app: ad unit IDs, SDK init flags, call
 * counters, an ads timer, and the loading, rate, trending-app, share and exit flows. Startup goes
 * through checkNetworkAndFetchData, which stops at a dialog when there is no network, a VPN-like
 * interface is up, or developer options are on. Otherwise it sends the remote ad-configuration
 * request. The dialog methods read their settings from AdsConfig.getAdsResponseModel and skip or
 * hide their configurable parts when it is null. The exit sheet fills its ad slot from
 * NativePreloader's preloaded ads or through NativeAdManager, and the two URL prefixes are built
 * at class initialization from native methods via decodeUrl.
 */
package com.altevik.Ads.AdsOther;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.altevik.Ads.AdsActivity.ExitActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopj.android.http.AsyncHttpClient;

import ads.interstitial.InterstitialManager;
import ads2.NativeAdManager;
import ads2.NativePreloader;

import app.ads2.AdsConfig;
import adsconfig.DeveloperDisableListener;
import adsconfig.DeveloperVerifyListener;
import adsconfig.AdsResponseHandler;
import adsconfig.AdsTimer;
import adsconfig.NoNetworkRetryListener;
import adsconfig.VpnDisconnectListener;

import adunit.AdUnitIdResolver;

import base.BaseActivity;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import callback.AdCallbacks;

/**
 * All members are static, so the counters, dialogs and timer here are process-wide and shared by
 * every activity that calls in.
 */
public class AdsConstantClass {
    /**
     * Log tag for the timer messages below. It reuses InterstitialManager's simple class name, so
     * these lines appear under that class's tag.
     */
    public static final String logTag = InterstitialManager.class.getSimpleName();

    public static String unityGameId = "5244057";

    /**
     * Ad unit and placement IDs are public non-final statics, so other code can overwrite them at
     * runtime before ads are requested.
     */
    public static String interstitialAdUnit = "/6499/example/interstitial";
    public static String nativeAdUnit = "/6499/example/native";
    public static String appOpenAdUnit = "/6499/example/app-open";
    public static String bannerAdUnit = "/6499/example/banner";
    public static String facebookInterstitialPlacement = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookNativePlacement = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookBannerPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";


    /**
     * Boxed Boolean flags, one per ad SDK, shared process-wide and starting false.
     */
    public static Boolean googleInitialized = false, appLovinInitialized = false, unityInitialized = false;
    public static final int loadingState = 1;
    /**
     * showExitDialog treats a NativePreloader load state equal to loadedState as ready, and writes
     * 0 once that ad has been placed.
     */
    public static final int loadedState = 2;
    /**
     * Only one loading dialog reference is kept. showLoadingDialog replaces it on each call, so
     * dismissLoadingDialog reaches only the most recent one.
     */
    public static Dialog loadingDialog = null;
    /**
     * Kept static so showExitDialog can dismiss a previous sheet before building a new one, and so
     * the button listeners can reach it.
     */
    public static BottomSheetDialog exitDialog;


    /**
     * Set by startAdsTimer and cleared by stopAdsTimer. timerFinished turns true only when a
     * running timer is stopped through stopAdsTimer.
     */
    public static CountDownTimer adsTimer = null;
    public static boolean timerFinished = false;
    /**
     * Call counters for the rate and trending dialogs. They live only for the process and are not
     * persisted, so they start again at 0 after a restart.
     */
    public static int rateCounter = 0;
    public static int trendingCounter = 0;
    /**
     * Last measured screen width in pixels, updated as a side effect of both banner-size methods.
     */
    public static float screenWidthPixels = 0;

    /**
     * Builds a new dialog with a transparent window so only the ads_loading_dialog layout shows.
     * Back press and outside taps cannot close it, so dismissLoadingDialog must be called to
     * remove it.
     */
    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.ads_loading_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog() {
        // The null and showing checks make this a no-op when no dialog was created or it is
        // already gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Gets the Current Adaptive Banner size using
     * getCurrentOrientationAnchoredAdaptiveBannerAdSize.
     */
    public static AdSize getAdaptiveBannerSize(Activity activity) {

        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidthPixels = displayMetrics.widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        float adWidthPixels = screenWidthPixels;
        // The ad SDK takes the width in dp, so pixels are divided by density. For example, 1080 px
        // at density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive banner ad size and return it.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        activity,
                        adWidth);

    }

    /**
     * Same width calculation as getAdaptiveBannerSize, but asks the SDK for an inline adaptive
     * size, meant for banners placed within content rather than anchored to a screen edge.
     */
    public static AdSize getInlineAdaptiveBannerSize(Activity activity) {

        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidthPixels = displayMetrics.widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        float adWidthPixels = screenWidthPixels;
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive banner ad size and return it.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                activity,
                adWidth);

    }

    /**
     * Opens this app's store page with the intent pinned to the Play Store package. If that app is
     * absent the launch throws, the exception is printed, and nothing opens.
     */
    public static void openAppOnPlayStore(Activity activity) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                    + activity.getPackageName()));
            i.setPackage("com.android.vending");
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the store address for this package, with the app name as subject, through a system
     * chooser. Any failure is swallowed silently.
     */
    public static void shareApp(BaseActivity activity) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=" +
                    activity.getPackageName() + "\n\n";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Try this amazing app, Download this app at: \n\n" + shareBody);
            activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    /**
     * Shows the rate prompt on every Nth call, where N is rateDialogFrequency from the remote
     * model, until the user taps the rate area. A null model, a null or non-positive frequency, or
     * a stored isRated flag skips it without touching the counter.
     */
    public static void showRateDialog(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("AdsData", Context.MODE_PRIVATE);
        Boolean isRated = sharedPreferences.getBoolean("isRated", false);
        if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().rateDialogFrequency != null && AdsConfig.getAdsResponseModel().rateDialogFrequency > 0 && !isRated) {
            // With frequency 3 the counter goes 1, 2, then 3, which wraps to 0, so the dialog
            // appears on every third call. With frequency 1 it shows on every call.
            rateCounter = rateCounter + 1;
            if (rateCounter >= AdsConfig.getAdsResponseModel().rateDialogFrequency) {
                rateCounter = 0;
            }

            if (rateCounter == 0) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.rate_dialog);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (!dialog.isShowing()) {
                    // The dialog appears 800 ms later on the main thread, while the listeners
                    // below are attached immediately. setContentView has already created the
                    // views, so findViewById works before show.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            dialog.show();
                        }
                    }, 800);

                }
                LinearLayout linearLayout = dialog.findViewById(R.id.LL_Main);
                TextView txtNo = dialog.findViewById(R.id.TV_no);

                txtNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });


                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // commit writes synchronously, so the isRated flag is stored before the
                        // store opens, and the guard above suppresses all later prompts.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("AdsData", Context.MODE_PRIVATE);
                        sharedPreferences.edit().putBoolean("isRated", true).commit();
                        String packageName = activity.getPackageName();
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });

            }
        }
    }

    /**
     * Uses the same every-Nth-call counter as showRateDialog, driven by trendingDialogFrequency,
     * but with no persistent opt-out. A null or empty appList still advances the counter but shows
     * nothing.
     */
    public static void showTrendingAppDialog(Activity activity) {
        if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().trendingDialogFrequency != null && AdsConfig.getAdsResponseModel().trendingDialogFrequency > 0) {
            trendingCounter = trendingCounter + 1;
            if (trendingCounter >= AdsConfig.getAdsResponseModel().trendingDialogFrequency) {
                trendingCounter = 0;
            }
            if (trendingCounter == 0 && AdsConfig.getAdsResponseModel().appList != null && AdsConfig.getAdsResponseModel().appList.size() > 0) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.trending_app_dialog);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Random rand = new Random();
                // An index in [0, size) is picked once, and the click handler below reuses it, so
                // the store page opened matches the icon and text displayed.
                int randomAdAppNumber = rand.nextInt(AdsConfig.getAdsResponseModel().appList.size());

                LinearLayout linearLayout = dialog.findViewById(R.id.LL_Main);
                ImageView ivIcon = dialog.findViewById(R.id.app_icon);
                TextView tvName = dialog.findViewById(R.id.app_name);
                TextView tvDescription = dialog.findViewById(R.id.app_description);
                // The icon address is adsIconBaseUrl followed by the entry's appIcon value, loaded
                // asynchronously by Glide into the image view.
                Glide.with(activity).load(adsIconBaseUrl + AdsConfig.getAdsResponseModel().appList.get(randomAdAppNumber).appIcon).into(ivIcon);
                tvName.setText(AdsConfig.getAdsResponseModel().appList.get(randomAdAppNumber).appName);
                tvDescription.setText(AdsConfig.getAdsResponseModel().appList.get(randomAdAppNumber).appDescription);


                dialog.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });


                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                        // The dialog is dismissed first, then the web store address is tried. If
                        // no activity can handle it, the market scheme is used instead.
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + AdsConfig.getAdsResponseModel().appList.get(randomAdAppNumber).packageName)));
                        } catch (ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + AdsConfig.getAdsResponseModel().appList.get(randomAdAppNumber).packageName)));
                            anfe.printStackTrace();
                        }
                    }
                });

                dialog.show();
            }
        }
    }


    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Any existing exit sheet is dismissed first so only one stays visible. With a non-empty
     * appList the flow moves to ExitActivity. Otherwise a bottom sheet is built whose ad slot uses
     * preloaded ads when nativePreload is "1", loads on demand otherwise, and is hidden when
     * adStatus is null or 0.
     */
    public static void showExitDialog(Activity activity) {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().appList != null && AdsConfig.getAdsResponseModel().appList.size() > 0) {
            Intent i = new Intent(activity, ExitActivity.class);
            activity.startActivity(i);
        } else {
            exitDialog = new BottomSheetDialog(activity);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.setContentView(dialogView);
            exitDialog.show();

            CardView fragmentPlace = dialogView.findViewById(R.id.adsLayoutFragment);

            // With adsPerView at 1 the loop runs once and (i + 1) >= adsPerView is always true.
            // The chosen ad's load state is therefore reset to 0, marking it consumed so it is not
            // shown twice.
            int adsPerView = 1;
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().adStatus != null && AdsConfig.getAdsResponseModel().adStatus != 0) {
                if (AdsConfig.getAdsResponseModel().nativePreload != null && AdsConfig.getAdsResponseModel().nativePreload.equals("1")) {
                    Log.d("k", "NativePreload : showPreloadAds");
                    if (fragmentPlace != null) {
                        fragmentPlace.setVisibility(View.VISIBLE);
                        for (int i = 0; i < adsPerView; i++) {
                            // Only one branch fills the slot, tried in this order: first AdMob ad
                            // when sequence is exactly "g", second AdMob ad when sequence contains
                            // "gs", Facebook ad for "f" or "fs", MREC for "a". A load state of
                            // loadedState marks an ad as ready; otherwise the slot is hidden.
                            if (NativePreloader.adMobAd != null && NativePreloader.adMobLoadState == AdsConstantClass.loadedState && NativePreloader.sequence.equals("g")) {

                                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                                NativePreloader.populateNativeAdView(activity, NativePreloader.adMobAd, adView);
                                fragmentPlace.removeAllViews();
                                fragmentPlace.addView(adView);

                                if ((i + 1) >= (adsPerView)) {
                                    NativePreloader.adMobLoadState = 0;
                                }
                            } else if (NativePreloader.adMobSecondAd != null && NativePreloader.adMobSecondLoadState == AdsConstantClass.loadedState && NativePreloader.sequence.contains("gs")) {

                                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                                NativePreloader.populateNativeAdView(activity, NativePreloader.adMobSecondAd, adView);
                                fragmentPlace.removeAllViews();
                                fragmentPlace.addView(adView);

                                if ((i + 1) >= (adsPerView)) {
                                    NativePreloader.adMobSecondLoadState = 0;
                                }
                            } else if (NativePreloader.facebookAd instanceof Ad && NativePreloader.facebookLoadState == AdsConstantClass.loadedState && (NativePreloader.sequence.equals("fs") || NativePreloader.sequence.equals("f"))) {

                                NativeAdLayout nativeAdLayout = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_native_ad, null);
                                com.facebook.ads.NativeAd nativeAdPreload = (com.facebook.ads.NativeAd) NativePreloader.facebookAd;
                                // The preloaded ad may still be registered to an earlier layout,
                                // so it is unregistered before being bound to this new one.
                                nativeAdPreload.unregisterView();

                                // For backgroundColor, buttonText and buttonColor, null or "0"
                                // means use the default. Colors go through Color.parseColor, which
                                // throws IllegalArgumentException on a string it does not
                                // recognise.
                                if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                                    nativeAdLayout.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
                                } else {
                                    nativeAdLayout.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
                                }
                                LinearLayout adView = nativeAdLayout.findViewById(R.id.ad_native_container);
                                // After the container is cleared, the AdOptionsView is inserted at
                                // index 0, making it the first child.
                                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAdPreload, nativeAdLayout);
                                adView.removeAllViews();
                                adView.addView(adOptionsView, 0);

                                MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
                                TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
                                MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
                                nativeAdMedia.requestFocus();
                                TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
                                TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
                                AppCompatButton nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

                                nativeAdCallToAction.setVisibility(nativeAdPreload.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                                if (AdsConfig.getAdsResponseModel().buttonText != null && !AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                                    nativeAdCallToAction.setText(AdsConfig.getAdsResponseModel().buttonText);
                                } else {
                                    nativeAdCallToAction.setText(nativeAdPreload.getAdCallToAction());
                                }

                                // A non-zero buttonShape picks the 20 radius drawable,
                                // otherwise the 5 one.
                                if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().buttonShape != 0) {
                                    nativeAdCallToAction.setBackgroundResource(R.drawable.btn_rounded_20);
                                } else {
                                    nativeAdCallToAction.setBackgroundResource(R.drawable.rounded_5);
                                }
                                Drawable background = DrawableCompat.wrap(nativeAdCallToAction.getBackground());
                                if (AdsConfig.getAdsResponseModel().buttonColor != null && !AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                                    DrawableCompat.setTint(background, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
                                } else {
                                    DrawableCompat.setTint(background, activity.getResources().getColor(R.color.adsbuttonColor));
                                }
                                nativeAdCallToAction.setBackground(background);

                                nativeAdTitle.setText(nativeAdPreload.getAdvertiserName());
                                nativeAdBody.setText(nativeAdPreload.getAdBodyText());
                                sponsoredLabel.setText(nativeAdPreload.getSponsoredTranslation());

                                // Only the title, call-to-action button and media view are
                                // registered as clickable. The body text and sponsored label are
                                // not.
                                List<View> clickableViews = new ArrayList<>();
                                clickableViews.add(nativeAdTitle);
                                clickableViews.add(nativeAdCallToAction);
                                clickableViews.add(nativeAdMedia);
                                nativeAdPreload.registerViewForInteraction(
                                        nativeAdLayout,
                                        nativeAdMedia,
                                        nativeAdIcon,
                                        clickableViews);
                                fragmentPlace.removeAllViews();
                                fragmentPlace.addView(nativeAdLayout);
                                if ((i + 1) >= (adsPerView)) {
                                    NativePreloader.facebookLoadState = 0;
                                }
                            } else if (NativePreloader.mrecView != null && NativePreloader.mrecLoadState == AdsConstantClass.loadedState && NativePreloader.sequence.equals("a")) {
                                try {
                                    // 260 dp is converted to pixels for this device, about 683 px
                                    // at density 2.625, and forced onto the card so the MREC has
                                    // room.
                                    int heightDp = 260;
                                    int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);
                                    fragmentPlace.getLayoutParams().height = heightPx;
                                    fragmentPlace.removeAllViews();
                                    // A view can have only one parent, and addView throws if the
                                    // MREC is still attached elsewhere. So it is detached first
                                    // and its old container hidden.
                                    if (NativePreloader.mrecView.getParent() != null) {
                                        ((ViewGroup) NativePreloader.mrecView.getParent()).setVisibility(View.GONE);
                                        ((ViewGroup) NativePreloader.mrecView.getParent()).removeView(NativePreloader.mrecView);
                                    }
                                    fragmentPlace.addView(NativePreloader.mrecView);
                                } catch (Exception e) {
                                    // Failures during the swap propagate as a RuntimeException
                                    // wrapping the original.
                                    throw new RuntimeException(e);
                                }
                                NativePreloader.mrecLoadState = 0;
                            } else {
                                // Reached when no preloaded ad is both ready and matching the
                                // sequence, so the card is hidden rather than left empty.
                                fragmentPlace.setVisibility(View.GONE);
                            }
                        }
                        // After this pass, whether or not an ad was placed, preloading starts
                        // again so ads are ready for later screens.
                        NativePreloader.preloadAll(activity);
                    }
                } else {
                    // loadNativeAds and showNativeAds receive only the activity and the container.
                    // The activity, ad count and layout flag are therefore handed to
                    // NativeAdManager through its static fields first.
                    NativeAdManager.activity = activity;

                    NativeAdManager.adsPerView = adsPerView;
                    NativeAdManager.smallLayout = false;
                    Log.d("e", "Native : load Instance Native Ads");
                    // An on-demand load happens only when online, adStatus is non-zero and
                    // getNativeCounter returns 0. In every other case showNativeAds is used instead.
                    if (isNetworkConnected(activity) && AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().adStatus != null && AdsConfig.getAdsResponseModel().adStatus != 0 && AdUnitIdResolver.getNativeCounter() == 0) {
                        NativeAdManager.adType = AdUnitIdResolver.getNativeId();
                        Log.d("e", "NativeInstance : " + NativeAdManager.adType);
                        NativeAdManager.retryFlag = "1";
                        NativeAdManager.loadNativeAds(activity, fragmentPlace);
                    } else {
                        Log.d("e", "Native : loadInstanceNativeAds: Ads Not Found");
                        NativeAdManager.showNativeAds(activity, fragmentPlace);
                    }
                }
            } else {
                if (fragmentPlace != null) {
                    fragmentPlace.setVisibility(View.GONE);
                }
            }

            // Cancel only closes the sheet. Yes closes it and calls finishAffinity, which finishes
            // this activity and those below it in the task with the same affinity.
            dialogView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

            dialogView.findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    activity.finishAffinity();
                }
            });
        }
    }

    /**
     * Each call replaces adsTimer without cancelling an earlier one, so stopAdsTimer stops only
     * the latest. timerFinished is reset so the new run reads as pending.
     */
    public static void startAdsTimer(AdCallbacks adCallbacks) {
        Log.d(logTag, "Ads Timer Start");
        timerFinished = false;
        adsTimer = new AdsTimer(adCallbacks).start();
    }

    public static void stopAdsTimer() {
        Log.d(logTag, "Stop Ads Timer");
        // The null check makes a second stop a no-op, so timerFinished is set at most once per
        // started timer.
        if (adsTimer != null) {
            adsTimer.cancel();
            adsTimer = null;
            Log.d(logTag, "Ads Timer Finish");
            timerFinished = true;
        }
    }

    /**
     * Gates the config request in a fixed order: offline shows the no-network dialog; online with
     * a VPN-like interface shows the VPN dialog; otherwise enabled developer options show a
     * verify-or-disable dialog. Only when all three checks pass is the request sent. Each dialog
     * is non-cancelable, so it stays until its listener acts.
     */
    public static void checkNetworkAndFetchData(Activity activity) {
        if (isNetworkConnected(activity)) {

            ArrayList<String> ifList = new ArrayList<>();
            try {
                // If the interface list cannot be read, a toast appears and ifList stays empty, so
                // the check below finds no VPN.
                List<NetworkInterface> nifList = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : nifList) {
                    if (nif.isUp())
                        ifList.add(nif.getName());
                }

            } catch (Exception ex) {
                Toast.makeText(activity, "isVpnUsing Network List didn't received", Toast.LENGTH_SHORT).show();
            }

            // Matching is on substrings of the joined names of up interfaces, so names such as
            // tun0 or ppp0 count. Any name that merely contains these letters counts too.
            boolean isUsingVPN = ifList.toString().trim().contains("tun")
                    || ifList.toString().trim().contains("ppp")
                    || ifList.toString().trim().contains("pptp");

            if (isUsingVPN) {
                Dialog vpnDialog = new Dialog(activity);
                vpnDialog.setContentView(R.layout.vpn_dialog);
                vpnDialog.setCancelable(false);
                vpnDialog.setCanceledOnTouchOutside(false);
                vpnDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                vpnDialog.show();
                TextView disconnect = vpnDialog.findViewById(R.id.TV_Disconnect);

                disconnect.setOnClickListener(new VpnDisconnectListener(vpnDialog, activity));


            } else if (Settings.Secure.getInt(activity.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {

                // DEVELOPMENT_SETTINGS_ENABLED is read with a default of 0, so only an explicit 1
                // brings up this dialog.
                Dialog developerOptionsDialog = new Dialog(activity);
                developerOptionsDialog.setContentView(R.layout.developer_option_dialog);
                developerOptionsDialog.setCancelable(false);
                developerOptionsDialog.setCanceledOnTouchOutside(false);
                developerOptionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                developerOptionsDialog.show();

                TextView verify = developerOptionsDialog.findViewById(R.id.TV_Verify);
                TextView disable = developerOptionsDialog.findViewById(R.id.TV_Disable);

                verify.setOnClickListener(new DeveloperVerifyListener(developerOptionsDialog, activity));
                disable.setOnClickListener(new DeveloperDisableListener(activity));


            } else {
                AdsConfig.activity = activity;
                AsyncHttpClient client = new AsyncHttpClient();
                // A 30 000 ms timeout applies to the configuration request.
                client.setTimeout(30 * 1000);
                String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                String packageName = activity.getPackageName();
                // Stays "0" if the package lookup throws NameNotFoundException.
                String version = "0";
                try {
                    version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The request is baseUrl followed by the package name, the Android ID (or the text
                // Device Issue when it is null) and the version name. The reply goes to
                // AdsResponseHandler.
                client.get(baseUrl + packageName + "&device_id=" + (androidId != null ? androidId : "Device Issue") + "&app_version=" + version, null, new AdsResponseHandler());

            }
        } else {

            Dialog noNetworkDialog = new Dialog(activity);
            noNetworkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            noNetworkDialog.setContentView(R.layout.no_network_warning_dialog);
            noNetworkDialog.setCancelable(false);
            noNetworkDialog.setCanceledOnTouchOutside(false);
            TextView gotIt = noNetworkDialog.findViewById(R.id.TV_GotIt);
            gotIt.setOnClickListener(new NoNetworkRetryListener(noNetworkDialog, activity));
            noNetworkDialog.show();
        }
    }

    /**
     * True while the active network is connected or still connecting, so a connection in progress
     * already counts as online. False when there is no active network.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * Both methods are implemented in a native library. That library has to be loaded before this
     * class initializes, because the static fields at the end call them.
     */
    public static native String BaseUrl();

    public static native String AdsIconBaseUrl();

    // Keeps every character at an odd index, then Base64-decodes the result.
    public static String decodeUrl(String text) {
        // For the input "a1b2c3" the loop keeps "123" before decoding. An odd-length input loses
        // its last character, since that character sits at an even index.
        String newString = "";
        for (int i = 0; i < text.length(); i++) {
            if (i % 2 != 0) {
                newString = newString + text.charAt(i);
            }
        }
        byte[] newBytes = Base64.decode(newString, Base64.NO_WRAP);
        // The decoded bytes become a String using the platform default charset.
        return new String(newBytes);
    }

    /**
     * Static initializers run in textual order the first time the class is used, so any access to
     * AdsConstantClass triggers these native calls and decodes.
     */
    public static final String baseUrl = decodeUrl(BaseUrl());
    public static final String adsIconBaseUrl = decodeUrl(AdsIconBaseUrl());


}
