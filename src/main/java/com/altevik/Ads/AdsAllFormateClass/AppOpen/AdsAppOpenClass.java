/*
 * Shows an app open ad each time the whole process returns to the foreground after the splash
 * screen has been destroyed. The constructor registers one instance for both per-activity
 * callbacks, which track the started activity in currentActivity, and process lifecycle events. On
 * each process ON_START the observer does one of three things: it skips if an ad is showing,
 * starts a load if no ad is held, or shows a full-screen progress dialog and calls showAd. A
 * dismissal or show failure clears the held ad, finishes the activity if finishOnDismiss is set,
 * and starts the next load. All state is kept in static fields shared by these steps.
 */
package com.altevik.Ads.AdsAllFormateClass.AppOpen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.appopen.AppOpenLoadListener;
import app.ads2.AdsConfig;

import adunit.AdUnitIdResolver;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsActivity.SplashActivity;
import com.altevik.Ads.AdsOther.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdsAppOpenClass implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    public static String retryFlag = "0";
    /**
     * Raw id last read from AdUnitIdResolver; "0" means no ad unit is configured.
     */
    public static String adId = "0";
    public static boolean finishOnDismiss;
    /**
     * Used as the context for loading, for the progress dialog and for showing the ad, so it must
     * be non-null before any of these run.
     */
    public static Activity currentActivity;
    public static Dialog progressDialog;
    /**
     * A non-null value is a loaded ad waiting to be shown; loadAd refuses to start while it is
     * set.
     */
    public static AppOpenAd appOpenAd = null;
    public static boolean isAdLoading;
    public static boolean isAdShowing;

    public AdsAppOpenClass(MyApplicationClass myApplicationClass) {

        myApplicationClass.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns "0" as a sentinel for "do not load". If the remote config's appOpen is null or "0",
     * the result is "0" whatever adId is. Otherwise adId "0" gives "0", and any other id gives the
     * resolved id unless that is null or "0".
     */
    public static String resolveAdId(String adId) {
        if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().appOpen != null && !AdsConfig.getAdsResponseModel().appOpen.equals("0")) {
            if (adId.equals("0")) return "0";

            String adMobAppOpenId = AdUnitIdResolver.resolveAdMobId(adId);
            Log.d("AdsAppOpenClass", "App Open: " + adId + " : " + adMobAppOpenId);
            if (adMobAppOpenId != null && !adMobAppOpenId.equals("0"))
                return adMobAppOpenId;
            else
                Log.d("AdsAppOpenClass", "App Open: 0 : 0");
        }
        return "0";
    }

    /**
     * Builds a new dialog on every call, replacing the previous reference; it has a transparent
     * background and a full-screen size.
     */
    public static void createProgressDialog() {
        progressDialog = new Dialog(currentActivity);
        progressDialog.setContentView(R.layout.appopen_progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public static void loadAd() {

        if (isAdLoading || appOpenAd != null) return; // Do not load if ad is already loading or loaded

        adId = AdUnitIdResolver.getAppOpenId();

        Log.d("AdsAppOpenClass", "App Open: " + adId);

        String resolvedId = resolveAdId(adId);

        // Returning here happens before isAdLoading is set, so a later call can try again.
        if (resolvedId.equals("0")) return;

        retryFlag = "1";
        // Set before the request so overlapping calls stop at the guard above.
        isAdLoading = true; // Set flag to true when loading starts

        AdRequest request = new AdRequest.Builder().build();

        // The load result goes to AppOpenLoadListener; the ad is requested for portrait
        // orientation.
        AppOpenAd.load(currentActivity, resolvedId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadListener());
    }

    public static void showAd() {
        // Compares by state order, so both STARTED and RESUMED count as visible.
        boolean activityVisible = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;

        if (activityVisible) {
            // The callback must be attached before show() so that dismissal and failure reach it.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (progressDialog != null) progressDialog.dismiss();
                    Log.d("AdsAppOpenClass", "Ad dismissed fullscreen content.");
                    // Cleared before loadAd below, because loadAd returns early while an ad is
                    // held.
                    appOpenAd = null;
                    isAdShowing = false;

                    if (currentActivity != null && finishOnDismiss) {
                        currentActivity.finish();
                        finishOnDismiss = false; // Reset the flag
                    }
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (progressDialog != null) progressDialog.dismiss();
                    Log.d("AdsAppOpenClass", adError.getMessage());
                    appOpenAd = null;
                    isAdShowing = false;

                    if (currentActivity != null && finishOnDismiss) {
                        currentActivity.finish();
                        finishOnDismiss = false; // Reset the flag
                    }
                    loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.d("AdsAppOpenClass", "Ad showed fullscreen content.");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }
            });
            // Set before show so that an ON_START arriving while the ad is up returns early.
            isAdShowing = true;
            appOpenAd.show(currentActivity);
        } else {
            // The process went to the background between showing the dialog and this call;
            // appOpenAd is kept for the next foreground.
            if (progressDialog != null) progressDialog.dismiss();
            isAdShowing = false;
            Log.d("AdsAppOpenClass", "Activity on paused state.");

            if (currentActivity != null && finishOnDismiss) {
                currentActivity.finish();
                finishOnDismiss = false; // Reset the flag
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an activity is waiting to be finished after the ad, newly started activities do
        // not replace it.
        if (!finishOnDismiss) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // Ads run only after the splash activity is destroyed; SplashActivity.instance must be
            // non-null by the time the process starts.
            if (SplashActivity.instance.isDestroyed()) {

                if (isAdShowing) {
                    Log.d("AdsAppOpenClass", "The app open ad is already showing.");
                    return;
                }
                if (appOpenAd == null) {
                    Log.d("AdsAppOpenClass", "The app open ad is not ready yet.");
                    loadAd();
                    return;

                }
                // The dialog covers the screen until one of the ad callbacks or the background
                // branch in showAd dismisses it.
                createProgressDialog();
                if (progressDialog != null && !progressDialog.isShowing())
                    progressDialog.show();
                showAd();
            }
        }
    }
}
