/*
 * Runs the startup sequence: onCreate records the activity in the static instance and passes it to
 * AdsConstantClass.checkNetworkAndFetchData. checkUpdateThenLoad registers the activity with
 * UpdateManager and acts on the config's isUpdate value: it starts an update, enforces minVersion
 * or goes straight to loadAds. onActivityResult handles what the update flow returns. loadAds
 * decides whether the splash ends with an app-open ad or through openNextScreen, then starts
 * native, banner, interstitial and app-open preloads according to config flags. Most state is
 * shared through static fields on AdsConfig, UpdateManager, AppOpenAds and the ad managers.
 */
package com.altevik.Ads.AdsActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;


import adunit.AdUnitIdResolver;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Activity.MainActivity;
import com.altevik.Activity.MainViewActivity;
import com.altevik.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.altevik.Ads.AdsOther.AdsConstantClass;

import base.BaseActivity;

import app.ads.appopen.AppOpenAds;
import app.ads.appopen.SplashTimer;

import app.ads.banner.PreloadBannerAds;
import ads.banner.BannerAdManager;

import ads.interstitial2.InterstitialAds;
import ads.interstitial.InterstitialAdManager;

import ads.nativead.NativePreloader;
import app.ads.NativeAdController;

import app.ads2.AdsConfig;
import ads.UpdateManager;

/**
 * Paths through checkUpdateThenLoad and onActivityResult end in loadAds, a forced update, the
 * update dialog or an error toast. loadAds calls openNextScreen itself whenever no app-open ad is
 * to be shown. Otherwise leaving is left to AppOpenAds or SplashTimer.
 */
public class SplashActivity extends BaseActivity {

    static {
        // Runs once, when the class is first initialized; if native-lib can't be found the load
        // throws UnsatisfiedLinkError and the class can't be used.
        System.loadLibrary("native-lib");
    }

    /**
     * Static reference to the splash most recently created, assigned in onCreate before the data
     * fetch begins; nothing in this class clears it.
     */
    public static SplashActivity instance;

    /**
     * Expects a non-null config model, since appListScreen is read before any null check. A
     * non-zero appListScreen always goes to AdsAppListActivity; 0 uses the same routing as that
     * screen's Next button, with no interstitial. Both paths call finish, so back won't return to
     * the splash.
     */
    public final void openNextScreen() {
        if (AdsConfig.getAdsResponseModel().appListScreen == 0) {
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().optionScreenMode != null && AdsConfig.getAdsResponseModel().optionScreenMode == 2
                    || AdsConfig.getAdsResponseModel().mainScreenType != null && AdsConfig.getAdsResponseModel().mainScreenType == 0) {
                startActivity(new Intent(SplashActivity.this, MainViewActivity.class));

            } else if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().optionScreenMode != null && AdsConfig.getAdsResponseModel().optionScreenMode == 1) {
                if (!prefs.getBoolean("OptionScreen", false)) {
                    if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().mainScreenType != null && AdsConfig.getAdsResponseModel().mainScreenType != 0) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainViewActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplashActivity.this, MainViewActivity.class));
                }

            } else if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().mainScreenType != null && AdsConfig.getAdsResponseModel().mainScreenType != 0) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(SplashActivity.this, MainViewActivity.class));
            }
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, AdsAppListActivity.class));
            finish();
        }
    }



    /**
     * The first block decides how the splash ends: an app-open ad only when appOpen is present and
     * not "0" and splashAppOpen is 1, otherwise openNextScreen at once. The preload blocks after
     * it run in the same call on every path, even once openNextScreen has finished the activity,
     * still using this activity as the context.
     */
    public final void loadAds() {
        if (AdsConfig.getAdsResponseModel().appOpen != null &&
                !AdsConfig.getAdsResponseModel().appOpen.equals("0") &&
                AdsConfig.getAdsResponseModel().splashAppOpen != null &&
                AdsConfig.getAdsResponseModel().splashAppOpen == 1) {
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().appOpen != null
                    && !AdsConfig.getAdsResponseModel().appOpen.equals("0")) {
                // The resolved id is kept in the static AppOpenAds.adType, so later readers of
                // that field see this value; an id of "0" skips the ad and moves on.
                AppOpenAds.adType = AdUnitIdResolver.getAppOpenId();
                Log.d("d", "App Open: " + AppOpenAds.adType);

                if (AppOpenAds.adType.equals("0")) {
                    openNextScreen();
                } else {
                    // A null or "0" id returned here also skips the ad and moves on.
                    String fullscreenId = AdUnitIdResolver.resolveAdMobId(
                            AppOpenAds.adType
                    );

                    Log.d("d", "App Open: " + AppOpenAds.adType
                            + " : " + fullscreenId);

                    if (fullscreenId != null && !fullscreenId.equals("0")) {
                        if (AdsConstantClass.googleInitialized) {
                            // Google Mobile Ads is ready: show the ad at once.
                            Log.d("d", "App Open: " + AppOpenAds.adType
                                    + " : " + fullscreenId + " : without Timer");
                            AppOpenAds.retryFlag = "1";
                            AppOpenAds.show(this, fullscreenId);

                        } else {
                            // Not ready yet: SplashTimer waits up to 10 s for it.
                            Log.d("d", "App Open: " + AppOpenAds.adType
                                    + " : " + fullscreenId + " : Start Timer");
                            new SplashTimer(this, fullscreenId).start();
                        }

                    } else {
                        Log.d("d", "App Open: 0 : 0");
                        openNextScreen();
                    }
                }
            } else {
                Log.d("d", "FetchApiData.getAdsResponce().getApp_open()  null Found");
                openNextScreen();
            }

        } else {
            openNextScreen();
        }



        // Only the exact string "1" enables native preloading; null or any other value skips the
        // whole block.
        if (AdsConfig.getAdsResponseModel().nativePreload != null && AdsConfig.getAdsResponseModel().nativePreload.equals("1")) {



            // Two different NativePreloader classes are used: the import binds the short name to
            // ads.nativead, so the ads2 one at the end of the block needs its full name.
            NativePreloader.startPreload(this);

            Log.d("e", "Native : load Extra Preload Native Ads");
            if (AdsConstantClass.isNetworkConnected(this) && AdsConfig.getAdsResponseModel() != null
                    && AdsConfig.getAdsResponseModel().nativeInterval != null
                    && AdsConfig.getAdsResponseModel().nativeInterval != 0) {
                // only every nativeInterval-th call loads an extra native ad
                if (++AdUnitIdResolver.nativeCounter >= AdsConfig.getAdsResponseModel().nativeInterval) {
                    AdUnitIdResolver.nativeCounter = 0;
                }
                if (AdUnitIdResolver.nativeCounter == 0) {
                    // The native type and flag go into static NativeAdController fields before
                    // loadNativeAd, which is handed only this activity.
                    NativeAdController.adType = AdUnitIdResolver.getNativeId();
                    Log.d("e", "loadExtraPreloadNativeAds : " + NativeAdController.adType);
                    NativeAdController.preloadFlag = "1";
                    NativeAdController.loadNativeAd(this);
                } else {
                    Log.d("e", "Native : loadExtraPreloadNativeAds: Ads Not Found");
                }
            } else {
                Log.d("e", "Native : loadExtraPreloadNativeAds: Ads Not Found");
            }

            ads2.NativePreloader.preloadAll(this);
        }
        // Same rule as native: only "1" enables banner preloading.
        if (AdsConfig.getAdsResponseModel().preloadBanner != null && AdsConfig.getAdsResponseModel().preloadBanner.equals("1")) {
            PreloadBannerAds.preloadBanner(this);
            BannerAdManager.loadPreloadBanner(this);

            // The extra banner loads only when getBannerCounter() returns 0. A bannerStatus of 0 or
            // null disables it.
            if (AdsConstantClass.isNetworkConnected(this) && AdsConfig.getAdsResponseModel() != null
                    && AdsConfig.getAdsResponseModel().bannerStatus != null
                    && AdsConfig.getAdsResponseModel().bannerStatus != 0
                    && AdUnitIdResolver.getBannerCounter() == 0) {
                BannerAdManager.bannerType = AdUnitIdResolver.getBannerId();
                Log.d("c", "loadPreloadBannerAds : " + BannerAdManager.bannerType);
                BannerAdManager.failoverFlag = "1";
                BannerAdManager.loadBanner(this);
            } else {
                Log.d("c", "Banner : loadPreloadBannerAds: Ads Not Found");
            }
        }

        // Interstitial preloading likewise needs preloadEnabled to be exactly "1".
        if (AdsConfig.getAdsResponseModel().preloadEnabled != null && AdsConfig.getAdsResponseModel().preloadEnabled.equals("1")) {
            InterstitialAds.preloadAds(this);
            // Fully qualified because the InterstitialAds import refers to ads.interstitial2; this
            // is the class of the same name in the ads package.
            ads.InterstitialAds.preloadBackAds(this);
            InterstitialAdManager.loadExtraPreload(this);
        }
        // Loads an app-open ad for later only while AdsAppOpenClass.appOpenAd is null, so an ad
        // already held is not replaced; this runs whether or not the splash showed one.
        if (AdsConfig.getAdsResponseModel().appOpen != null && !AdsConfig.getAdsResponseModel().appOpen.equals("0") && AdsAppOpenClass.appOpenAd == null) {
            Log.d("AdsAppOpenClass", "The app open ad is not ready yet.");
            AdsAppOpenClass.loadAd();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7001 is handled; any other result goes no further than super.
        if (requestCode == 7001) {
            String minVersion = AdsConfig.getAdsResponseModel().minVersion;
            // On cancel, a dialog that can't be dismissed by back or outside touch offers a retry
            // of the update, and closes when the retry starts. Nothing else on this path moves on.
            if (resultCode == RESULT_CANCELED) {
                // A transparent window background leaves the look to the app_update_dialog layout.
                final Dialog dialog = new Dialog(SplashActivity.this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.app_update_dialog);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                TextView updateButton = dialog.findViewById(R.id.TV_Update);
                updateButton.setOnClickListener(v -> {
                    // Offline, a toast is shown and the dialog stays open for another try.
                    if (AdsConstantClass.isNetworkConnected(this)) {
                        dialog.dismiss();
                        UpdateManager.startUpdate();
                    } else {
                        Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
                Log.d("SplashActivity", "Update canceled by user! Result Code: ");

            } else if (resultCode == RESULT_OK) {
                Log.d("SplashActivity", "onActivityResult: update Failed");
                Log.d("SplashActivity", "Update flow failed! Result code: " + resultCode);
                // An empty or null minVersion skips the version check and loads ads.
                if (minVersion != null && !minVersion.isEmpty()) {
                    // 2 is the fallback used when the package lookup fails.
                    int appVersion = 2;
                    try {
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        appVersion = packageInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        // keep the default version
                    }
                    // Both sides become floats, so minVersion must parse with Float.valueOf or
                    // NumberFormatException is thrown. Example: versionCode 5 with minVersion "6"
                    // forces the update; "5" is not lower, so ads load.
                    if (Float.valueOf(appVersion) < Float.valueOf(minVersion)) {
                        Toast.makeText(this, "Update Reqired", Toast.LENGTH_LONG).show();
                        UpdateManager.forceUpdate();

                    } else {
                        loadAds();
                    }
                } else {
                    loadAds();
                }
            } else {
                // Any result code other than cancel or OK goes straight to loadAds.
                Log.d("SplashActivity", "onActivityResult: update not RESULT_OK");
                loadAds();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set before the fetch starts, so the static reference is already in place during it.
        instance = this;

        AdsConstantClass.checkNetworkAndFetchData(this);
    }


    public final void checkUpdateThenLoad() {
        // Set first because the UpdateManager calls and the casts below go through this field; the
        // casts to SplashActivity hold since it was just set to this.
        UpdateManager.activity = this;
        int type = AdsConfig.getAdsResponseModel().isUpdate;

        // isUpdate 1 hands over to the update flow without loading ads here, 2 compares against
        // minVersion, and 0 loads ads. Any other value only shows a toast, and the splash stays
        // open.
        if (type == 1) {
            UpdateManager.startUpdate();
        } else if (type == 2) {
            String minVersion = AdsConfig.getAdsResponseModel().minVersion;
            if (minVersion != null && !minVersion.isEmpty()) {
                Context context = UpdateManager.activity;
                int appVersion = 2;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    appVersion = packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // keep the default version
                }
                // Same float comparison as in onActivityResult: an equal version is not lower, so
                // ads load; versionCode 7 against "7.5" forces the update.
                if (Float.valueOf(appVersion) < Float.valueOf(minVersion)) {
                    Toast.makeText(UpdateManager.activity, "Update Required", Toast.LENGTH_LONG).show();
                    UpdateManager.forceUpdate();
                } else {
                    ((SplashActivity) UpdateManager.activity).loadAds();
                }

            } else {
                ((SplashActivity) UpdateManager.activity).loadAds();
            }
        } else if (type == 0) {
            ((SplashActivity) UpdateManager.activity).loadAds();
        } else {
            Toast.makeText(UpdateManager.activity, "oops,something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
