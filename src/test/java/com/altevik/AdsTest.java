package com.altevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.altevik.Activity.Feature1Activity;
import com.altevik.Activity.MainActivity;
import com.altevik.Activity.MainViewActivity;
import com.altevik.Activity.MenuActivity;
import com.altevik.Ads.AdsActivity.AdsAppListActivity;
import com.altevik.Ads.AdsActivity.SplashActivity;
import com.altevik.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import adsmodel.AdsResponseModel;
import ads.banner.BannerAdManager;
import ads.banner.BannerAds;
import ads.interstitial.InterstitialAdManager;
import ads.nativead.NativeAdController;
import ads2.NativeAdManager;
import adunit.AdUnitIdResolver;
import app.ads2.AdsConfig;

/**
 * The ads jobs (20-25) from the app's start: the splash loads the stand-in server's config and
 * preloads, then the screens show banners, natives and interstitials through AdsDisplayHelper
 * against the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final AdsResponseModel saved = new AdsResponseModel();
    private static AdsResponseModel savedFrom;

    @Before
    public void reset() throws Exception {
        resetAds();
    }

    @After
    public void restore() throws Exception {
        restoreAds();
    }

    /** The ad holders, whose static load marks say which requests are in flight. */
    private static final Class<?>[] HOLDERS = {BannerAdManager.class, BannerAds.class,
            ads.nativead.NativePreloader.class, NativeAdController.class, ads2.NativePreloader.class,
            NativeAdManager.class, ads.InterstitialAds.class, ads.InterstitialManager.class,
            InterstitialAdManager.class, ads.interstitial.InterstitialManager.class,
            ads.interstitial2.InterstitialAds.class, ads.interstitial2.InterstitialManager.class,
            AdsAppOpenClass.class};

    /**
     * Statics that earlier tests leave behind, as a new process would have them: requests still
     * marked in flight, whose answers went with the earlier test's
     * looper (a holder never loads again while marked); then the no-fill switches, the back-press
     * counters and the app-open ad's pending finish.
     */
    static void resetAds() throws Exception {
        for (Class<?> holder : HOLDERS) {
            for (Field field : holder.getFields()) {
                if (field.getType() == int.class && field.getName().endsWith("State") && field.getInt(null) == AdsConstantClass.loadingState) {
                    field.setInt(null, 0);
                } else if (field.getType() == boolean.class && field.getName().endsWith("Loading")) {
                    field.setBoolean(null, false);
                }
            }
        }
        MobileAds.noFill = AppLovinSdk.noFill = UnityAds.noFill = AudienceNetworkAds.noFill = false;
        AdUnitIdResolver.backCounter = AdUnitIdResolver.appOpenCounter = 0;
        AdsAppOpenClass.finishOnDismiss = AdsAppOpenClass.isAdShowing = false;
    }

    static void restoreAds() throws Exception {
        MobileAds.noFill = AppLovinSdk.noFill = UnityAds.noFill = AudienceNetworkAds.noFill = false;
        if (AdsConfig.getAdsResponseModel() == savedFrom) {
            copyFields(saved, savedFrom);
        }
    }

    private static void copyFields(AdsResponseModel from, AdsResponseModel to) throws Exception {
        for (Field field : AdsResponseModel.class.getFields()) {
            field.set(to, field.get(from));
        }
    }

    /** Launches from the splash, follows it to its first screen and lets the preloads finish. */
    static Activity launch() throws Exception {
        AppHost.launch();
        Activity first = AppHost.follow(15000);
        assertNotNull("the splash routes on", first);
        idle();
        savedFrom = AdsConfig.getAdsResponseModel();
        copyFields(savedFrom, saved);
        return first;
    }

    static AdsResponseModel config() {
        return AdsConfig.getAdsResponseModel();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity open(Class<? extends Activity> screen) throws Exception {
        return AppHost.start(new Intent(AppHost.app(), screen));
    }

    static View child(Activity activity, int id) {
        ViewGroup group = activity.findViewById(id);
        return group.getVisibility() == View.VISIBLE && group.getChildCount() > 0 ? group.getChildAt(0) : null;
    }

    static boolean placeholderShown(Activity activity) {
        View placeholder = activity.findViewById(R.id.ivHideImage);
        return placeholder != null && placeholder.isShown();
    }

    // Job 20: the banner preloaded at the splash is shown in the screen's bannerLayout.
    @Test
    public void bannerShownInBannerLayout() throws Exception {
        launch();
        Activity main = open(MainActivity.class);
        assertTrue(child(main, R.id.bannerLayout) instanceof AdView);
    }

    // Job 21: the native preloaded at the splash fills adsLayout1, styled by the config, and the
    // placeholder is no longer shown.
    @Test
    public void nativeShownInAdsLayout1() throws Exception {
        launch();
        Activity main = open(MainActivity.class);
        assertTrue(child(main, R.id.adsLayout1) instanceof NativeAdView);
        assertEquals("Open", ((TextView) main.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertFalse(placeholderShown(main));
    }

    // Job 22: Next on the app list shows the main preloaded interstitial and a category on the
    // main view the extra one; each next screen opens once its ad is closed, and a new ad is
    // preloaded.
    @Test
    public void interstitialThenNextScreen() throws Exception {
        Activity list = launch();
        Object main = ads.interstitial2.InterstitialAds.googleAd;
        assertEquals(MainActivity.class, clickThroughAd(list, R.id.TV_Next));
        assertTrue(list.isFinishing());
        assertNotSame(main, ads.interstitial2.InterstitialAds.googleAd);

        Object extra = ads.interstitial.InterstitialAdManager.googleInterstitial;
        assertEquals(MenuActivity.class, clickThroughAd(open(MainViewActivity.class), R.id.ivWeapons));
        assertNotSame(extra, ads.interstitial.InterstitialAdManager.googleInterstitial);
    }

    /** Clicks the view and gives the screen that opens once the ad is closed (not before). */
    static Class<?> clickThroughAd(Activity screen, int id) throws Exception {
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) ;
        screen.findViewById(id).performClick();
        assertNull("not before the ad", shadowOf(AppHost.app()).peekNextStartedActivity());
        Intent next = AppHost.nextScreen(5000);
        assertNotNull(next);
        return Class.forName(next.getComponent().getClassName());
    }

    // Job 23: with backCycle 2 and appOpenCycle 2, presses 1 and 3 just finish, press 2 shows the
    // back interstitial and press 4 the app-open ad; the screen finishes once the ad is closed.
    @Test
    public void everyBackCycleThPressShowsAnAd() throws Exception {
        launch();
        assertEquals(Integer.valueOf(2), config().backCycle);
        assertEquals(Integer.valueOf(2), config().appOpenCycle);
        Object[] shown = {null, ads.InterstitialAds.admobInterstitial, null, AdsAppOpenClass.appOpenAd};
        for (int press = 0; press < 4; press++) {
            Activity screen = open(Feature1Activity.class);
            screen.onBackPressed();
            assertEquals("press " + (press + 1), shown[press] == null, screen.isFinishing());
            idle();
            assertTrue(screen.isFinishing());
        }
        assertNotNull(shown[1]);
        assertNotNull(shown[3]);
        assertNotSame(shown[1], ads.InterstitialAds.admobInterstitial);
        assertNotSame(shown[3], AdsAppOpenClass.appOpenAd);
    }

    // Job 24: when the app comes back to the foreground (after the splash is gone) the cached
    // app-open ad is shown, and a new one is loaded after it is dismissed.
    @Test
    public void appOpenAdOnReturnToForeground() throws Exception {
        AppHost.newProcess();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.PACKAGE)).setup();
        ActivityController<AdsAppListActivity> list = Robolectric.buildActivity(AdsAppListActivity.class,
                AppHost.nextScreen(15000)).setup();
        idle();
        AppOpenAd ad = AdsAppOpenClass.appOpenAd;
        assertNotNull(ad);
        splash.pause().stop().destroy();
        list.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(ad, AdsAppOpenClass.appOpenAd);
        list.start();
        idle();
        assertNotNull(AdsAppOpenClass.appOpenAd);
        assertNotSame(ad, AdsAppOpenClass.appOpenAd);
    }

    // Job 25: with Google out of fill, the banner and the native loaded on demand come from the
    // networks the config's fail tables name for "g" (is_banner_fail g:a, is_native_fail g:f).
    @Test
    public void failTableNetworkUsedAfterNoFill() throws Exception {
        launch();
        config().preloadBanner = "0";
        config().nativePreload = "0";
        MobileAds.noFill = true;
        Activity main = open(MainActivity.class);
        idle();
        assertTrue(child(main, R.id.bannerLayout) instanceof MaxAdView);
        assertTrue(child(main, R.id.adsLayout1) instanceof NativeAdLayout);
    }
}
