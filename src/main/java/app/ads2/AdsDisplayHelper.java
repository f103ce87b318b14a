/*
 * Decides, on each call from a screen, whether to show an interstitial, banner or native ad. Every
 * setting comes from the shared model returned by AdsConfig.getAdsResponseModel(). Each entry
 * point first reads a config switch that picks one of two modes: load an ad on demand now, or show
 * one that a preload class already holds. For interstitials, static counters in AdUnitIdResolver
 * make only every Nth call try an ad, and the outcome comes back through AdCallbacks objects that
 * start the next activity, finish the current one, or both. Banner and native preload paths attach
 * ready views, reset their load state so they are not reused, and then start the next preload.
 * These methods touch views and shared static fields, so they belong on the main thread.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinSdkUtils;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.altevik.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.List;

import adunit.AdUnitIdResolver;
import ads.banner.BannerAdManager;
import ads.banner.BannerAds;
import callback.AdCallbacks;
import ads.interstitial.InterstitialManager;
import ads.interstitial.InterstitialAdManager;
import androidx.core.graphics.drawable.DrawableCompat;
import ads.interstitial2.InterstitialAds;
import ads.nativead.NativeAdController;
import ads.nativead.NativePreloader;

/**
 * Has only static entry points and no fields of its own. All the state it reads or changes lives
 * in static fields of AdsConfig, AdUnitIdResolver, AdsAppOpenClass and the ad manager classes, so
 * the effects of one call carry over to the next screen.
 */
public final class AdsDisplayHelper {
    /**
     * Runs when the user leaves a screen by going back. The activity is either finished at once,
     * or an app open ad or an interstitial is tried first. In that second case the ad's callback
     * or AdsAppOpenClass is left to finish it. A null or zero backCycle turns ads off for back
     * presses.
     */
    public static void showBackInterstitial(Activity activity) {

        if (AdsConfig.getAdsResponseModel().backCycle == null || AdsConfig.getAdsResponseModel().backCycle == 0) {
            if (activity != null) {
                Log.d("AdsPreloadInterstitialBackClass", "Interstitial : showAdsonBack: Ads Not Found");
                activity.finish();
            }
        } else {
            // With backCounter at 0 and backCycle = 3, successive calls give 1, 2, 0. Only the
            // third back press reaches the ad branch, and the first two fall to the final else and
            // just finish the activity.
            AdUnitIdResolver.backCounter++;
            if (AdUnitIdResolver.backCounter >= AdsConfig.getAdsResponseModel().backCycle) {
                AdUnitIdResolver.backCounter = 0;
            }
            // A second cycle nests inside the first: appOpenCounter only advances on back presses
            // that already won the backCycle turn. With backCycle = 3 and appOpenCycle = 2, and
            // both counters starting at 0, press 3 tries an interstitial and press 6 an app open
            // ad, so app open ads come on every sixth press.
            if (AdUnitIdResolver.backCounter == 0) {
                if (AdsConfig.getAdsResponseModel().appOpenCycle != null && AdsConfig.getAdsResponseModel().appOpenCycle != 0) {
                    AdUnitIdResolver.appOpenCounter++;
                    if (AdUnitIdResolver.appOpenCounter >= AdsConfig.getAdsResponseModel().appOpenCycle) {
                        AdUnitIdResolver.appOpenCounter = 0;
                    }
                    if (AdUnitIdResolver.appOpenCounter == 0) {
                        // Stores the activity and sets finishOnDismiss for AdsAppOpenClass to
                        // read. The two branches below that cannot show an ad use the same pair to
                        // finish this screen at once and then clear the flag.
                        AdsAppOpenClass.currentActivity = activity;
                        AdsAppOpenClass.finishOnDismiss = true;
                        if (AdsAppOpenClass.isAdShowing) {
                            Log.d("AdsAppOpenClass", "The app open ad is already showing.");
                            if (AdsAppOpenClass.currentActivity != null && AdsAppOpenClass.finishOnDismiss) {
                                AdsAppOpenClass.currentActivity.finish();
                                AdsAppOpenClass.finishOnDismiss = false;
                            }
                        } else if (AdsAppOpenClass.appOpenAd == null) {
                            Log.d("AdsAppOpenClass", "The app open ad is not ready yet.");
                            AdsAppOpenClass.loadAd();
                            if (AdsAppOpenClass.currentActivity != null && AdsAppOpenClass.finishOnDismiss) {
                                AdsAppOpenClass.currentActivity.finish();
                                AdsAppOpenClass.finishOnDismiss = false;
                            }
                        } else {
                            // The progress dialog is created and shown before showAd. The
                            // isShowing check avoids calling show on a dialog that is already on
                            // screen.
                            AdsAppOpenClass.createProgressDialog();
                            if (AdsAppOpenClass.progressDialog != null && (!AdsAppOpenClass.progressDialog.isShowing())) {
                                AdsAppOpenClass.progressDialog.show();
                            }
                            AdsAppOpenClass.showAd();

                        }
                        // Returning here keeps an app open turn from also showing an interstitial,
                        // whichever of the three app open branches ran.
                        return;
                    }
                }
                // A preloadEnabled value other than "1", null included, means an interstitial is
                // loaded now while the user waits behind a loading dialog. "1" means an already
                // loaded ad held in ads.InterstitialAds is shown right away.
                if (AdsConfig.getAdsResponseModel().preloadEnabled == null || !AdsConfig.getAdsResponseModel().preloadEnabled.equals("1")) {

                    AdsConstantClass.showLoadingDialog(activity);
                    // The InstanceBackCallback is stored on ads.InterstitialManager and the same
                    // object is handed to the ads timer, so the load result and the timer report
                    // to one handler.
                    ads.InterstitialManager.stateHandler = new InstanceBackCallback(activity);
                    AdsConstantClass.startAdsTimer(ads.InterstitialManager.stateHandler);
                    Log.d("e", "Interstitial : load Instance Interstitial OnBack Ads");
                    // Offline, the failure callback is called at once and no load is started.
                    if (!AdsConstantClass.isNetworkConnected(activity)) {
                        ads.InterstitialManager.stateHandler.onAdFailed();
                        Log.d("e", "Interstitial : loadInstanceInterstitialOnBackAds: Ads Not Found");
                    } else {
                        // instanceName and stage are static fields set just before loadInstance,
                        // which takes only the activity, so they must be assigned first.
                        ads.InterstitialManager.instanceName = AdUnitIdResolver.resolveInterstitialId();
                        ads.InterstitialManager.stage = "1";
                        ads.InterstitialManager.loadInstance(activity);
                    }
                } else {
                    BackAdCallback backAdCallback = new BackAdCallback(activity);
                    Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                    // ProcessLifecycleOwner reports STARTED only while some activity of the app is
                    // at least started. While the whole app is in the background no ad is shown, a
                    // failure is reported and the back preload is restarted.
                    if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        ads.InterstitialAds.callbacks.onAdFailed();
                        Log.d("m", "Interstitial : showPreloadInterstitialBackAds: Activity on pause state");
                        ads.InterstitialAds.preloadBackAds(activity);
                    } else {
                        // The callback is stored before any show call, so whichever network shows
                        // the ad finds this screen's callback in place.
                        ads.InterstitialAds.callbacks = backAdCallback;
                        // Order matters here. adType is matched exactly against "g" first, then
                        // any type containing "gs" uses the Ad Manager ad. "f" and "fs" both use
                        // the Facebook interstitial, "a" the MAX interstitial and "u" Unity Ads.
                        // Each branch also needs that network's ad object present and, where the
                        // SDK offers a check, loaded or ready.
                        if (ads.InterstitialAds.adType.equals("g") && ads.InterstitialAds.admobInterstitial != null) {
                            ads.InterstitialAds.admobInterstitial.show(activity);

                        }else if (ads.InterstitialAds.adType.contains("gs") && ads.InterstitialAds.adManagerInterstitial != null) {
                            ads.InterstitialAds.adManagerInterstitial.show(activity);
                        } else if (ads.InterstitialAds.adType.equals("f") && ads.InterstitialAds.facebookInterstitial != null && ads.InterstitialAds.facebookInterstitial.isAdLoaded()) {
                            ads.InterstitialAds.facebookInterstitial.show();
                        } else if (ads.InterstitialAds.adType.equals("fs") && ads.InterstitialAds.facebookInterstitial != null && ads.InterstitialAds.facebookInterstitial.isAdLoaded()) {
                            ads.InterstitialAds.facebookInterstitial.show();
                        } else if (ads.InterstitialAds.adType.equals("a") && ads.InterstitialAds.maxInterstitial != null && ads.InterstitialAds.maxInterstitial.isReady()) {
                            ads.InterstitialAds.maxInterstitial.showAd();
                        } else if (ads.InterstitialAds.adType.equals("u") && ads.InterstitialAds.unityReady && ads.InterstitialAds.unityShowListener != null) {
                            // Unity Ads shows by placement name, here "Interstitial_Android", and
                            // reports through the stored unityShowListener rather than an ad
                            // object.
                            UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), ads.InterstitialAds.unityShowListener);
                        } else {
                            // When the type matches no ready ad, the screen gets a failure and a
                            // fresh back preload is started so a later back press has something to
                            // show.
                            ads.InterstitialAds.callbacks.onAdFailed();
                            Log.d("m", "Interstitial : showPreloadInterstitialBackAds: No Match Sequnce");
                            ads.InterstitialAds.preloadBackAds(activity);
                        }
                    }
                }
            } else if (activity != null) {
                // Back presses that are not the backCycle turn finish the screen with no ad.
                Log.d("AdsPreloadInterstitialBackClass", "Interstitial : showAdsonBack: Ads Not Found");
                activity.finish();
            }
        }
    }
    /**
     * Shows a banner in the view whose id resource is named bannerLayout, found by name through
     * getIdentifier, so any layout declaring that id works. The bannerLayoutGone argument is only
     * used to hide the area when bannerStatus is null or 0.
     */
    public static void showBanner(Activity activity, LinearLayout bannerLayoutGone) {
        if (AdsConfig.getAdsResponseModel().bannerStatus == null || AdsConfig.getAdsResponseModel().bannerStatus == 0) {
            if (bannerLayoutGone != null) {
                bannerLayoutGone.setVisibility(View.GONE);
            }
        } else if (AdsConfig.getAdsResponseModel().preloadBanner == null || !AdsConfig.getAdsResponseModel().preloadBanner.equals("1")) {
            // In load-now mode the bannerLayout slot, if the layout has one, is made visible
            // before anything is requested.
            LinearLayout bannerLayout = activity.findViewById(activity.getResources().getIdentifier("bannerLayout", "id", activity.getPackageName()));
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.VISIBLE);
            }
            // Being offline, having banners off, or a nonzero banner counter from AdUnitIdResolver
            // hands over to BannerAds.showBanner and loads nothing. Otherwise the banner id
            // becomes BannerAds.adType and failEnable is set to "1" before loadBanner is called.
            if (!AdsConstantClass.isNetworkConnected(activity) || AdsConfig.getAdsResponseModel() == null || AdsConfig.getAdsResponseModel().bannerStatus == null || AdsConfig.getAdsResponseModel().bannerStatus == 0 || AdUnitIdResolver.getBannerCounter() != 0) {
                Log.d("c", "Banner : showBannerAds: Ads Not Found");
                BannerAds.showBanner(activity);
            } else {
                BannerAds.adType = AdUnitIdResolver.getBannerId();
                Log.d("c", "showBannerAds : " + BannerAds.adType);
                BannerAds.failEnable = "1";
                BannerAds.loadBanner(activity);
            }
        } else {
            // Preload mode looks up the same bannerLayout slot and attaches a view that
            // BannerAdManager loaded earlier, if one is ready.
            LinearLayout bannerLayout = activity.findViewById(activity.getResources().getIdentifier("bannerLayout", "id", activity.getPackageName()));
            if (bannerLayout != null) {
                // Only one preloaded banner is attached, taking the first network that is ready
                // (load state loadedState), in this order: AdMob, Ad Manager, Facebook, Unity,
                // AppLovin.
                if (BannerAdManager.adMobAdView != null && BannerAdManager.adMobLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        bannerLayout.removeAllViews();
                        // An Android view can have only one parent, and addView throws
                        // IllegalStateException otherwise. The banner is first removed from the
                        // container it was shown in before, and that old container is hidden.
                        if (BannerAdManager.adMobAdView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.adMobAdView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.adMobAdView.getParent()).removeView(BannerAdManager.adMobAdView);
                        }
                        bannerLayout.addView(BannerAdManager.adMobAdView);
                    } catch (Exception ex) {
                        // Any failure while moving the view is rethrown unchecked, so it surfaces
                        // as a crash rather than an empty slot.
                        throw new RuntimeException(ex);
                    }
                    // Resetting the load state to 0 marks this banner as used. Later calls skip it
                    // until its state is set to loadedState again.
                    BannerAdManager.adMobLoadState = 0;
                } else if (BannerAdManager.adManagerView != null && BannerAdManager.adManagerLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        bannerLayout.removeAllViews();
                        if (BannerAdManager.adManagerView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.adManagerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.adManagerView.getParent()).removeView(BannerAdManager.adManagerView);
                        }
                        bannerLayout.addView(BannerAdManager.adManagerView);
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                    BannerAdManager.adManagerLoadState = 0;
                } else if (BannerAdManager.facebookAdView != null && BannerAdManager.facebookLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        bannerLayout.removeAllViews();
                        if (BannerAdManager.facebookAdView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.facebookAdView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.facebookAdView.getParent()).removeView(BannerAdManager.facebookAdView);
                        }
                        bannerLayout.addView(BannerAdManager.facebookAdView);
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                    BannerAdManager.facebookLoadState = 0;
                } else if (BannerAdManager.unityBannerView != null && BannerAdManager.unityLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        bannerLayout.removeAllViews();
                        if (BannerAdManager.unityBannerView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.unityBannerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.unityBannerView.getParent()).removeView(BannerAdManager.unityBannerView);
                        }
                        bannerLayout.addView(BannerAdManager.unityBannerView);
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                    BannerAdManager.unityLoadState = 0;
                } else if (BannerAdManager.appLovinAdView != null && BannerAdManager.appLovinLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        bannerLayout.removeAllViews();
                        if (BannerAdManager.appLovinAdView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.appLovinAdView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.appLovinAdView.getParent()).removeView(BannerAdManager.appLovinAdView);
                        }
                        bannerLayout.addView(BannerAdManager.appLovinAdView);
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                    BannerAdManager.appLovinLoadState = 0;
                } else {
                    // With no network ready, the slot is hidden rather than left empty.
                    Log.d("h", "showPreloadBannerAds : No Ad Loaded Found");
                    bannerLayout.setVisibility(View.GONE);
                }
            } else {
                Log.d("h", "showPreloadBannerAds : adLayout Null Found");
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
            // A new preload starts on every preload-mode call, whether or not a banner was
            // attached and even when the slot was not found, so the next screen may have one
            // ready.
            BannerAdManager.loadPreloadBanner(activity);
        }
    }
    /**
     * Shows an interstitial before moving to another screen. When the flow ends, transactionIntent
     * is started if not null, and the current activity is finished if finish is true. Every
     * callback in both branches navigates this way, so the user moves on whether the ad shows,
     * fails or is closed.
     */
    public static void showInstanceInterstitial(Activity activity, Intent transactionIntent, boolean finish) {
        if (AdsConfig.getAdsResponseModel().preloadEnabled == null || !AdsConfig.getAdsResponseModel().preloadEnabled.equals("1")) {
            AdsConstantClass.showLoadingDialog(activity);
            // These callbacks are stored in InterstitialManager.callbacks and also passed to the
            // ads timer below, so a timer event and a load result end in the same navigation.
            InterstitialManager.callbacks = new AdCallbacks() {
                @Override
                public void onAdShown() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                    // The loading dialog shown at the start of this branch is dismissed on each of
                    // the three outcomes.
                    AdsConstantClass.dismissLoadingDialog();
                }

                @Override
                public void onAdFailed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    // Only the failure callback also stops the ads timer started below.
                    AdsConstantClass.stopAdsTimer();
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                    AdsConstantClass.dismissLoadingDialog();
                }

                @Override
                public void onAdClosed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                    AdsConstantClass.dismissLoadingDialog();
                }
            };
            // The timer is started after the callbacks exist and before any load begins, so it
            // holds the same object the load will report to.
            AdsConstantClass.startAdsTimer(InterstitialManager.callbacks);
            Log.d("e", "Interstitial : load Instance Interstitial Ads");
            // Offline, or with a null or zero preloadInterval, the failure callback runs right away.
            // The user still moves on to the next screen.
            if (!AdsConstantClass.isNetworkConnected(activity) || AdsConfig.getAdsResponseModel() == null || AdsConfig.getAdsResponseModel().preloadInterval == null || AdsConfig.getAdsResponseModel().preloadInterval == 0) {
                InterstitialManager.callbacks.onAdFailed();
                Log.d("e", "Interstitial : loadInstanceInterstitialAds: Ads Not Found");
            } else {
                // With preloadInterval = 4, calls give counter values 1, 2, 3, 0. Only the fourth
                // call loads an ad, and the other three fail at once and just navigate.
                AdUnitIdResolver.instanceCounter++;
                if (AdUnitIdResolver.instanceCounter >= AdsConfig.getAdsResponseModel().preloadInterval) {
                    AdUnitIdResolver.instanceCounter = 0;
                }
                if (AdUnitIdResolver.instanceCounter == 0) {
                    // instanceKey and phase are set on InterstitialManager just before
                    // loadInstance, which takes only the activity.
                    InterstitialManager.instanceKey = AdUnitIdResolver.resolveInterstitialId();
                    InterstitialManager.phase = "1";
                    InterstitialManager.loadInstance(activity);
                } else {
                    InterstitialManager.callbacks.onAdFailed();
                    Log.d("e", "Interstitial : loadInstanceInterstitialAds: Ads Not Found");
                }
            }
        } else {
            // The preload branch shows no loading dialog and starts no timer, so its callbacks
            // only navigate.
            AdCallbacks callback = new AdCallbacks() {
                @Override
                public void onAdShown() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                }

                @Override
                public void onAdFailed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                }
            };
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            // While the app is in the background no ad is shown. A failure is reported and the
            // extra preload is restarted instead.
            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                InterstitialAdManager.callbacks.onAdFailed();
                Log.d("m", "Interstitial : showExtraPreloadInterstitialAds: Activity on pause state");
                InterstitialAdManager.loadExtraPreload(activity);
            } else {
                // The callback is assigned before a network is chosen, so the shown ad reports to
                // this screen. The network codes and their order match showBackInterstitial.
                InterstitialAdManager.callbacks = callback;
                if (InterstitialAdManager.adType.equals("g") && InterstitialAdManager.googleInterstitial != null) {
                    InterstitialAdManager.googleInterstitial.show(activity);

                } else if(InterstitialAdManager.adType.contains("gs") && InterstitialAdManager.googleServerInterstitial != null) {
                        InterstitialAdManager.googleServerInterstitial.show(activity);
                } else if (InterstitialAdManager.adType.equals("f") && InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                    InterstitialAdManager.facebookInterstitial.show();
                } else if (InterstitialAdManager.adType.equals("fs") && InterstitialAdManager.facebookInterstitial != null && InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                    InterstitialAdManager.facebookInterstitial.show();
                } else if (InterstitialAdManager.adType.equals("a") && InterstitialAdManager.maxInterstitial != null && InterstitialAdManager.maxInterstitial.isReady()) {
                    InterstitialAdManager.maxInterstitial.showAd();
                } else if (InterstitialAdManager.adType.equals("u") && InterstitialAdManager.unityReady && InterstitialAdManager.unityShowListener != null) {
                    // Unity uses the same "Interstitial_Android" placement and the listener stored
                    // on InterstitialAdManager.
                    UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), InterstitialAdManager.unityShowListener);
                } else {
                    // No ready match reports a failure and restarts loadExtraPreload so the next
                    // call can show an ad.
                    InterstitialAdManager.callbacks.onAdFailed();
                    Log.d("m", "Interstitial : showExtraPreloadInterstitialAds: No Match Sequnce");
                    InterstitialAdManager.loadExtraPreload(activity);
                }
            }
        }
    }

    /**
     * This follows the same structure as showInstanceInterstitial but uses interstitialInterval and its
     * own counter, so the two cycles advance independently.
     */
    public static void showPreloadInterstitial(Activity activity, Intent transactionIntent, boolean finish) {
        // Uses the same preloadEnabled switch as the other interstitial entry points. The load-now
        // branch uses ads.interstitial2.InterstitialManager, and the preload branch the imported
        // InterstitialAds, whose fields are network, googleAd, adManagerAd, facebookAd and maxAd.
        if (AdsConfig.getAdsResponseModel().preloadEnabled == null || !AdsConfig.getAdsResponseModel().preloadEnabled.equals("1")) {
            AdsConstantClass.showLoadingDialog(activity);
            // The listener is set before startAdsTimer, so the timer and the load share one
            // object. Each of its callbacks navigates and dismisses the loading dialog shown
            // above.
            ads.interstitial2.InterstitialManager.listener = new AdCallbacks() {
                @Override
                public void onAdShown() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                    AdsConstantClass.dismissLoadingDialog();
                }

                @Override
                public void onAdFailed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    AdsConstantClass.stopAdsTimer();
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                    AdsConstantClass.dismissLoadingDialog();
                }

                @Override
                public void onAdClosed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                    AdsConstantClass.dismissLoadingDialog();
                }
            };
            AdsConstantClass.startAdsTimer(ads.interstitial2.InterstitialManager.listener);
            Log.d("e", "Interstitial : load Instance Interstitial Ads");
            // A null or zero interstitialInterval disables ads here, and the call falls through to plain
            // navigation.
            if (!AdsConstantClass.isNetworkConnected(activity) || AdsConfig.getAdsResponseModel() == null || AdsConfig.getAdsResponseModel().interstitialInterval == null || AdsConfig.getAdsResponseModel().interstitialInterval == 0) {
                ads.interstitial2.InterstitialManager.listener.onAdFailed();
                Log.d("e", "Interstitial : loadInstanceInterstitialAds: Ads Not Found");
            } else {
                // For example, interstitialInterval = 2 loads an ad on every second call, and odd calls
                // fail immediately.
                AdUnitIdResolver.preloadCounter++;
                if (AdUnitIdResolver.preloadCounter >= AdsConfig.getAdsResponseModel().interstitialInterval) {
                    AdUnitIdResolver.preloadCounter = 0;
                }
                if (AdUnitIdResolver.preloadCounter == 0) {
                    // instanceKey and loadStage are set just before loadInstance, which takes only
                    // the activity.
                    ads.interstitial2.InterstitialManager.instanceKey = AdUnitIdResolver.resolveInterstitialId();
                    ads.interstitial2.InterstitialManager.loadStage = "1";
                    ads.interstitial2.InterstitialManager.loadInstance(activity);
                } else {
                    ads.interstitial2.InterstitialManager.listener.onAdFailed();
                    Log.d("e", "Interstitial : loadInstanceInterstitialAds: Ads Not Found");
                }
            }

        } else {
            // No dialog or timer is used in preload mode, so these callbacks only navigate.
            AdCallbacks callback = new AdCallbacks() {
                @Override
                public void onAdShown() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                }

                @Override
                public void onAdFailed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.d("AdsInstanceInterstitialClass", "Transact Screeen");
                    if (activity != null && transactionIntent != null) {
                        activity.startActivity(transactionIntent);
                    }
                    if (activity != null && finish) {
                        activity.finish();
                    }
                }
            };
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            // Same foreground check as the other preload paths. In the background, preloadAds
            // restarts instead of an ad being shown.
            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                InterstitialAds.callback.onAdFailed();
                Log.d("m", "Interstitial : showPreloadInterstitialAds: Activity on pause state");
                InterstitialAds.preloadAds(activity);
            } else {
                InterstitialAds.callback = callback;
                // Network codes follow the same order and rules as in showBackInterstitial, here
                // read from InterstitialAds.network.
                if (InterstitialAds.network.equals("g") && InterstitialAds.googleAd != null) {
                    InterstitialAds.googleAd.show(activity);
                } else if(InterstitialAds.network.contains("gs") && InterstitialAds.adManagerAd != null) {
                    InterstitialAds.adManagerAd.show(activity);
                } else if (InterstitialAds.network.equals("f") && InterstitialAds.facebookAd != null && InterstitialAds.facebookAd.isAdLoaded()) {
                    InterstitialAds.facebookAd.show();
                } else if (InterstitialAds.network.equals("fs") && InterstitialAds.facebookAd != null && InterstitialAds.facebookAd.isAdLoaded()) {
                    InterstitialAds.facebookAd.show();
                } else if (InterstitialAds.network.equals("a") && InterstitialAds.maxAd != null && InterstitialAds.maxAd.isReady()) {
                    InterstitialAds.maxAd.showAd();
                } else if (InterstitialAds.network.equals("u") && InterstitialAds.unityReady && InterstitialAds.unityShowListener != null) {
                    UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), InterstitialAds.unityShowListener);
                } else {
                    // Nothing matched or ready: report a failure and start preloadAds for the next
                    // call.
                    InterstitialAds.callback.onAdFailed();
                    Log.d("m", "Interstitial : showPreloadInterstitialAds: No Match Sequnce");
                    InterstitialAds.preloadAds(activity);
                }
            }
        }
    }

    /**
     * Fills native ad slots on the screen, either by asking NativeAdController to load now or by
     * copying preloaded ads from NativePreloader into up to count slots. dimension is unboxed in
     * the load branch and count in the preload loop, so a null in either throws
     * NullPointerException.
     */
    public static void showNativeAds(Activity activity, Integer dimension, Integer count) {
        // A nativePreload value other than "1", null included, selects loading now.
        if (AdsConfig.getAdsResponseModel().nativePreload == null || !AdsConfig.getAdsResponseModel().nativePreload.equals("1")) {
            NativeAdController.activity = activity;
            int dpHeight = dimension;
            // The converted height is not used here.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpHeight, activity.getResources().getDisplayMetrics());
            // slotCount and smallLayout are static inputs set before either
            // NativeAdController.showNativeAds or loadNativeAds is called.
            NativeAdController.slotCount = count;
            NativeAdController.smallLayout = false;
            Log.d("e", "Native : load Instance Native Ads");
            // Being offline, adStatus null or 0, or a nonzero native counter hands over to
            // NativeAdController.showNativeAds. Otherwise the native id becomes currentSequence,
            // and retryFlag is set to "1" before loadNativeAds.
            if (!AdsConstantClass.isNetworkConnected(activity) || AdsConfig.getAdsResponseModel() == null || AdsConfig.getAdsResponseModel().adStatus == null || AdsConfig.getAdsResponseModel().adStatus == 0 || AdUnitIdResolver.getNativeCounter() != 0) {
                Log.d("e", "Native : loadInstanceNativeAds: Ads Not Found");
                NativeAdController.showNativeAds(activity);
            } else {
                NativeAdController.currentSequence = AdUnitIdResolver.getNativeId();
                Log.d("e", "NativeInstance : " + NativeAdController.currentSequence);
                NativeAdController.retryFlag = "1";
                NativeAdController.loadNativeAds(activity);
            }
        } else {
            Log.d("k", "NativePreload : showPreloadAds");
            // Slots are CardViews with ids adsLayout1, adsLayout2 and so on, found by name. For
            // count = 3 the loop looks up adsLayout1 through adsLayout3.
            for (int i = 0; i < count; i++) {
                CardView adLayout = activity.findViewById(activity.getResources().getIdentifier("adsLayout" + (i + 1), "id", activity.getPackageName()));
                // A missing slot ends the whole method, so later slots are left alone and
                // startPreload below is not reached.
                if (adLayout == null) {
                    return;
                }
                adLayout.setVisibility(View.VISIBLE);
                // Only the network named by adSequence is used, and its ad must be in loadedState.
                // The same preloaded ad fills every slot, each in its own freshly inflated
                // ad_unified view.
                if (NativePreloader.googleNativeAd != null && NativePreloader.googleLoadState == AdsConstantClass.loadedState && NativePreloader.adSequence.equals("g")) {
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    NativePreloader.populateNativeAdView(activity, NativePreloader.googleNativeAd, adView);
                    adLayout.removeAllViews();
                    adLayout.addView(adView);
                    // The load state is reset only after the last slot. With count = 2, both slots
                    // show the ad and the state drops to 0 after the second.
                    if (i + 1 >= count) {
                        NativePreloader.googleLoadState = 0;
                    }
                } else if (NativePreloader.adManagerNativeAd != null && NativePreloader.adManagerLoadState == AdsConstantClass.loadedState && NativePreloader.adSequence.contains("gs")) {
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    NativePreloader.populateNativeAdView(activity, NativePreloader.adManagerNativeAd, adView);
                    adLayout.removeAllViews();
                    adLayout.addView(adView);
                    if (i + 1 >= count) {
                        NativePreloader.adManagerLoadState = 0;
                    }
                } else if (NativePreloader.facebookAd instanceof Ad && NativePreloader.facebookLoadState == AdsConstantClass.loadedState && (NativePreloader.adSequence.equals("fs") || NativePreloader.adSequence.equals("f"))) {

                    // The Facebook branch accepts adSequence "f" or "fs" and builds its own view
                    // from facebook_native_ad instead of using populateNativeAdView.
                    NativeAdLayout nativeAdLayout = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_native_ad, null);
                    NativeAd nativeAd = (NativeAd) NativePreloader.facebookAd;
                    // unregisterView detaches the ad from views it was registered with before,
                    // since registerViewForInteraction below binds it to this new layout.
                    nativeAd.unregisterView();
                    // A backgroundColor of null or "0" keeps the adsbgColor resource. Any other
                    // value goes to Color.parseColor, which throws IllegalArgumentException for
                    // text it cannot parse.
                    if (AdsConfig.getAdsResponseModel().backgroundColor != null && !AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                        nativeAdLayout.setBackgroundColor(Color.parseColor(AdsConfig.getAdsResponseModel().backgroundColor));
                    } else {
                        nativeAdLayout.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
                    }

                    // Add the AdOptionsView
                    LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_native_container);
                    // The container is cleared before the AdOptionsView is added at index 0, so
                    // each fill leaves one options view in it.
                    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
                    nativeAdMedia.requestFocus();
                    TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
                    AppCompatButton nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // ad has no call to action.
                    nativeAdCallToAction.setVisibility(
                            nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    // A buttonText of null or "0" uses the ad's own call-to-action text.
                    if (AdsConfig.getAdsResponseModel().buttonText != null && !AdsConfig.getAdsResponseModel().buttonText.equals("0")) {
                        nativeAdCallToAction.setText(AdsConfig.getAdsResponseModel().buttonText);
                    } else {
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    }
                    // Any nonzero buttonShape selects btn_rounded_20, and zero selects rounded_5.
                    if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().buttonShape != 0) {
                        nativeAdCallToAction.setBackgroundResource(R.drawable.btn_rounded_20);
                    } else {
                        nativeAdCallToAction.setBackgroundResource(R.drawable.rounded_5);
                    }
                    // The background is wrapped with DrawableCompat before tinting so the tint
                    // also works on older platform versions. buttonColor follows the same null or
                    // "0" fallback as the background, here to adsbuttonColor.
                    Drawable drawable = DrawableCompat.wrap(nativeAdCallToAction.getBackground());
                    if (AdsConfig.getAdsResponseModel().buttonColor != null && !AdsConfig.getAdsResponseModel().buttonColor.equals("0")) {
                        DrawableCompat.setTint(drawable, Color.parseColor(AdsConfig.getAdsResponseModel().buttonColor));
                    } else {
                        DrawableCompat.setTint(drawable, activity.getResources().getColor(R.color.adsbuttonColor));
                    }
                    nativeAdCallToAction.setBackground(drawable);
                    // The title view shows the advertiser name.
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                    // Register the title, CTA button and media view for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    clickableViews.add(nativeAdMedia);

                    // The media and icon views are passed as the ad's media and icon targets, and
                    // only the title, button and media view respond to clicks.
                    nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
                    adLayout.removeAllViews();
                    adLayout.addView(nativeAdLayout);
                    // Same rule as the other networks: the Facebook state is reset only after the
                    // last slot is filled.
                    if (i + 1 >= count) {
                        NativePreloader.facebookLoadState = 0;
                    }
                } else if (NativePreloader.maxAdView != null && NativePreloader.maxLoadState == AdsConstantClass.loadedState && NativePreloader.adSequence.equals("a")) {
                    try {
                        // AppLovinSdkUtils.dpToPx turns 260 dp into pixels for the slot height.
                        // This assumes the slot's layout params are not null.
                        int heightPx = AppLovinSdkUtils.dpToPx(activity, 260);
                        adLayout.getLayoutParams().height = heightPx;
                        adLayout.removeAllViews();
                        // The single MAX view can have only one parent, so it is removed from its
                        // earlier container, which is hidden, before being added here.
                        if (NativePreloader.maxAdView.getParent() != null) {
                            ((ViewGroup) NativePreloader.maxAdView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) NativePreloader.maxAdView.getParent()).removeView(NativePreloader.maxAdView);
                        }
                        adLayout.addView(NativePreloader.maxAdView);
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                    // Unlike the other networks, the MAX state is reset right after the first slot
                    // that uses it. With count above 1, later slots find no ready ad and are
                    // hidden.
                    NativePreloader.maxLoadState = 0;
                } else {
                    // Slots with nothing ready are hidden.
                    adLayout.setVisibility(View.GONE);
                }

                // ivHideImage, if the layout has one, is hidden once a slot is visible and any
                // preloaded native object exists. It is never made visible again here.
                View ivHideImage = activity.findViewById(activity.getResources().getIdentifier("ivHideImage", "id", activity.getPackageName()));

                if (ivHideImage != null) {
                    if (adLayout.getVisibility() == View.VISIBLE && (NativePreloader.googleNativeAd != null || NativePreloader.adManagerNativeAd != null || NativePreloader.facebookAd instanceof Ad || NativePreloader.maxAdView != null)) {
                        ivHideImage.setVisibility(View.GONE);
                    }
                }

            }
            // Starts fetching the next native ads once every slot has been handled.
            NativePreloader.startPreload(activity);
        }

    }
}
