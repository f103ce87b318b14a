/*
 * Robolectric tests that start the app through AppHost and check its startup: the Application and
 * splash it creates, the offline dialog, the config fetch that fills AdsResponseModel and sets the
 * SDK init flags, the update dialog, and the route to the next screen after the app-open ad. The
 * statics that startup reads or sets live for the whole JVM, so reset() clears them before and
 * after each test. A test that needs a different server answer builds one with config(), starting
 * from the default JSON in DATA and overriding flags, and hands it to serve(), which points
 * ConfigServer.configDir at a fresh temporary directory.
 */
package com.altevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.altevik.Ads.AdsActivity.AdsAppListActivity;
import com.altevik.Ads.AdsActivity.SplashActivity;
import com.altevik.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.altevik.Ads.AdsOther.MyApplicationClass;
import com.applovin.sdk.AppLovinSdk;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import ads.UpdateManager;
import ads.banner.BannerAdManager;
import ads.nativead.NativePreloader;
import adsmodel.AdsResponseModel;
import app.ads.appopen.AppOpenAds;
import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;
import configserver.ConfigServer;

/**
 * Jobs 1-5 (start and config), each followed from the launcher through the app as it joins itself,
 * against the stand-in config server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Captured when the class loads, before any serve() call has moved configDir, so reset() can
     * point it back here.
     */
    static final Path DATA = ConfigServer.configDir;

    @Before
    public void setUp() throws Exception {
        // Running reset on both sides keeps a test from seeing another test's served directory,
        // cached model or SDK flags, whatever order JUnit runs them in.
        reset();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** The statics the startup reads or sets. */
    static void reset() throws Exception {
        // SplashActivity's class loads native-lib, which AdsConstantClass needs, so it comes first. Its
        // instance is kept: the process lifecycle, started by an earlier test, replays ON_START to each
        // new Application's AdsAppOpenClass, which reads it.
        Class.forName(SplashActivity.class.getName());
        // Cleared so that configFetchFillsTheModelAndStartsTheAdSdks only passes if its own launch
        // sets all three flags.
        AdsConstantClass.googleInitialized = false;
        AdsConstantClass.appLovinInitialized = false;
        AdsConstantClass.unityInitialized = false;
        // Emptied so the fail data asserted later comes from this launch's config and not from a
        // previous one.
        AdsFailCache.interstitialFailList.clear();
        AdsFailCache.interstitialRecheckFailList.clear();
        AdsFailCache.nativeFailList.clear();
        AdsFailCache.appOpenFailList.clear();
        AdsFailCache.bannerFailList.clear();
        AdsFailCache.rewardFailList.clear();
        // A fresh model, so every field a test asserts was filled by this launch's fetch.
        AdsConfig.adsResponseModel = new AdsResponseModel();
        AdsConfig.flagsJson = null;
        AdsConfig.activity = null;
        // Null unless a test puts in its own manager, as the update test does with
        // FakeAppUpdateManager.
        UpdateManager.appUpdateManager = null;
        AdsAppOpenClass.appOpenAd = null;
        AdsAppOpenClass.isAdLoading = false;
        AdsAppOpenClass.isAdShowing = false;
        AppOpenAds.retryFlag = "0";
        AppOpenAds.adType = "0";
        ads.interstitial2.InterstitialAds.googleAd = null;
        NativePreloader.googleNativeAd = null;
        NativePreloader.googleLoadState = 0;
        BannerAdManager.adMobAdView = null;
        BannerAdManager.adMobLoadState = 0;
        // A test that sets any of these no-fill flags would otherwise make the matching SDK's
        // loads fail in every later test.
        MobileAds.noFill = false;
        AppLovinSdk.noFill = false;
        UnityAds.noFill = false;
        AudienceNetworkAds.noFill = false;
        // Undoes serve(), which points configDir at a temporary directory.
        ConfigServer.configDir = DATA;
    }

    /** The stand-in server's config for this app, with the given flags set (key, value, key, value, ...). */
    static JSONObject config(String... flags) throws Exception {
        // Reads the file named after the package plus ".json" from DATA.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(DATA.resolve(AppHost.PACKAGE + ".json")), StandardCharsets.UTF_8));
        // Flags come as key/value pairs; an odd count throws at flags[i + 1]. For example,
        // config("is_update", "1") sets flags.is_update to {"value":"1"}, replacing any existing
        // entry, with the value always stored as a string.
        for (int i = 0; i < flags.length; i += 2) {
            config.getJSONObject("flags").put(flags[i], new JSONObject().put("value", flags[i + 1]));
        }
        return config;
    }

    /** Has the stand-in server answer with this config (null: the package is unknown to it). */
    static void serve(JSONObject config) throws Exception {
        // Each call uses a new directory, so a config served by one test cannot be read by
        // another.
        File dir = Files.createTempDirectory("config").toFile();
        // The directory is registered before its file, and deleteOnExit deletes in reverse order
        // of registration, so the file goes first and the emptied directory can then be removed.
        dir.deleteOnExit();
        // With a null config the directory stays empty, so no file matches the package.
        if (config != null) {
            File file = new File(dir, AppHost.PACKAGE + ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        }
        ConfigServer.configDir = dir.toPath();
    }

    static String screenOf(Intent intent) {
        // Null when nextScreen returned no intent, so a test can assert that nothing was routed.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static Dialog showingDialog() {
        // Takes the most recently created dialog, and fails unless it exists and is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launchCreatesTheApplicationAndStartsTheSplash() throws Exception {
        Activity splash = AppHost.launch();

        assertTrue(AppHost.app() instanceof MyApplicationClass);
        assertTrue(splash instanceof SplashActivity);
        // The launched activity is the one SplashActivity publishes in its static field.
        assertSame(splash, SplashActivity.instance);
        // MyApplicationClass registered AdsAppOpenClass, which tracks the front activity.
        assertSame(splash, AdsAppOpenClass.currentActivity);
        // Any next screen at all shows that startup finished.
        assertNotNull(AppHost.nextScreen(15000));
    }

    @Test
    public void noNetworkShowsTheDialogAndGotItChecksAgain() throws Exception {
        ConnectivityManager cm = AppHost.app().getSystemService(ConnectivityManager.class);
        // Saved so the network can be brought back later in the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        AppHost.launch();
        Dialog dialog = showingDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("No internet connection"));
        // Pressing Got It while still offline must put up a new dialog and route nowhere.
        dialog.findViewById(R.id.TV_GotIt).performClick();
        assertTrue(showingDialog() != dialog);
        assertNull(AppHost.nextScreen(500));

        // Once the network is back, Got It closes the dialog and the app routes to the app list.
        shadowOf(cm).setActiveNetworkInfo(online);
        Dialog again = showingDialog();
        again.findViewById(R.id.TV_GotIt).performClick();
        assertFalse(again.isShowing());
        assertEquals(AdsAppListActivity.class.getName(), screenOf(AppHost.nextScreen(15000)));
    }

    @Test
    public void configFetchFillsTheModelAndStartsTheAdSdks() throws Exception {
        // Nulled so the later assertions prove that the config fetch set these two values.
        AdsConstantClass.bannerAdUnit = AdsConstantClass.unityGameId = null;
        AppHost.launch();
        assertNotNull(AppHost.nextScreen(15000));

        AdsResponseModel model = AdsConfig.getAdsResponseModel();
        // These expected values come from the default config file in DATA.
        assertEquals(Integer.valueOf(3), model.rateDialogFrequency);
        assertEquals("g", model.adsSequence);
        assertEquals(Integer.valueOf(1), model.appListScreen);
        assertEquals("Open", model.buttonText);
        assertEquals("gs", AdsFailCache.getInterstitialFailData("g"));
        assertEquals("a", AdsFailCache.getBannerFailData("g"));
        assertEquals("/6499/example/banner", AdsConstantClass.bannerAdUnit);
        assertEquals("5244057", AdsConstantClass.unityGameId);
        assertEquals(2, model.appList.size());
        assertEquals("Simple Notes", model.appList.get(1).appName);
        assertEquals("com.example.puzzleblocks", model.appList.get(0).packageName);
        assertEquals(1, model.popupAds.size());
        assertTrue(AdsConstantClass.googleInitialized && AdsConstantClass.appLovinInitialized && AdsConstantClass.unityInitialized);
    }

    @Test
    public void anOfferedUpdateThatIsCancelledShowsTheUpdateDialog() throws Exception {
        // Turns on the is_update flag so startup asks Play for an update.
        serve(config("is_update", "1"));
        FakeAppUpdateManager play = new FakeAppUpdateManager(AppHost.app());
        // Makes the fake Play manager report an available update with version code 2.
        play.setUpdateAvailable(2);
        UpdateManager.appUpdateManager = play;

        SplashActivity splash = (SplashActivity) AppHost.launch();
        // Startup must reach Play's update confirmation before the test can reject it.
        assertTrue(AppHost.idleUntil(play::isConfirmationDialogVisible, 15000));
        play.userRejectsUpdate();
        // Delivers the cancelled result to the splash with the same request code the test assumes
        // it used.
        splash.onActivityResult(7001, Activity.RESULT_CANCELED, null);

        Dialog dialog = showingDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("Update available"));
        // Pressing Update must bring Play's confirmation back and keep the app from moving on.
        dialog.findViewById(R.id.TV_Update).performClick();
        assertTrue(AppHost.idleUntil(play::isConfirmationDialogVisible, 5000));
        assertNull(AppHost.nextScreen(300));
    }

    @Test
    public void splashShowsTheAppOpenAdThenRoutesAndPreloads() throws Exception {
        AppHost.launch();

        assertEquals(AdsAppListActivity.class.getName(), screenOf(AppHost.nextScreen(15000)));
        // The app-open ad's dismiss callback, logged under tag "d", shows the ad was shown and
        // closed before routing.
        assertTrue(ShadowLog.getLogsForTag("d").stream().anyMatch(l -> l.msg.endsWith(": onAdDismissedFullScreenContent")));
        // After routing, the app-open, native, banner and interstitial ads are all expected to be
        // preloaded.
        assertTrue(AppHost.idleUntil(() -> AdsAppOpenClass.appOpenAd != null && NativePreloader.googleNativeAd != null
                && BannerAdManager.adMobAdView != null && ads.interstitial2.InterstitialAds.googleAd != null, 5000));
    }
}
