/*
 * Checks the splash and startup rules under Robolectric, using StartupTest's helpers. serve sets
 * what the config server answers, config builds an answer from key and value pairs, screenOf names
 * a started screen, and showingDialog finds a dialog that is still showing. StartupTest.reset runs
 * before and after every test. Most tests serve a config, launch the splash through AppHost, then
 * check where it routes or what AdsConfig and AdsFailCache hold. Two tests build the splash over a
 * model made by hand and call openNextScreen or loadAds themselves.
 */
package com.altevik;

import static com.altevik.StartupTest.config;
import static com.altevik.StartupTest.screenOf;
import static com.altevik.StartupTest.serve;
import static com.altevik.StartupTest.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.altevik.Activity.MainActivity;
import com.altevik.Activity.MainViewActivity;
import com.altevik.Ads.AdsActivity.AdsAppListActivity;
import com.altevik.Ads.AdsActivity.SplashActivity;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.ActivityResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.UpdateManager;
import adsmodel.AdsResponseModel;
import app.ads.appopen.AppOpenAds;
import app.ads2.AdsConfig;
import app.ads2.AdsFailCache;

/**
 * The rules that the start jobs rest on: the startup dialogs, flag defaults, fail tables, the
 * config server's error answer, the routing of openNextScreen, the update branches and the splash
 * app-open ad's fallbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupRulesTest {

    @Before
    public void setUp() throws Exception {
        StartupTest.reset();
    }

    @After
    public void tearDown() throws Exception {
        StartupTest.reset();
    }

    /**
     * 1 turns the setting on and holds the splash at its developer-options dialog; 0 turns it off.
     */
    private static void developerOptions(int on) {
        ContentResolver resolver = AppHost.app().getContentResolver();
        // The splash reads the setting through Settings.Secure (Android forwards it to Global).
        Settings.Secure.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, on);
    }

    /** A splash over the given model, held at the developer-options dialog so that it fetches nothing. */
    private static SplashActivity splashOver(AdsResponseModel model) {
        // The model is set before the activity is built so the splash reads it. The setting stays
        // on during setup so the splash stops at the dialog, then it is turned off so that later
        // launches in the same test are not held.
        AdsConfig.adsResponseModel = model;
        developerOptions(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        developerOptions(0);
        return splash;
    }

    private static long count(String tag, String end) {
        // Counts the log lines under the tag that contain the given text, such as each failed-load
        // or dismissed callback.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(end)).count();
    }

    /** A fake Play Store with an update to version 2 on offer. */
    private static FakeAppUpdateManager updateOnOffer() {
        // Offers version 2, and replaces the static UpdateManager.appUpdateManager so the splash
        // asks this manager instead of the Play Store.
        FakeAppUpdateManager play = new FakeAppUpdateManager(AppHost.app());
        play.setUpdateAvailable(2);
        UpdateManager.appUpdateManager = play;
        return play;
    }

    @Test
    public void developerOptionsDialogDisableOpensSettingsAndVerifyChecksAgain() throws Exception {
        developerOptions(1);
        AppHost.launch();
        Dialog dialog = showingDialog();
        // The splash must show the dialog that says developer options are on.
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("Developer options are on"));

        dialog.findViewById(R.id.TV_Disable).performClick();
        // Disable must open the developer settings and leave the dialog up.
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(AppHost.app()).getNextStartedActivity().getAction());
        assertTrue(dialog.isShowing());

        developerOptions(0);
        // Verify, once the setting is off, must close the dialog and let the splash go on to the
        // app list.
        dialog.findViewById(R.id.TV_Verify).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AdsAppListActivity.class.getName(), screenOf(AppHost.nextScreen(15000)));
    }

    @Test
    public void flagReadsFallBackToTheirDefaultsOnlyForAbsentKeys() throws Exception {
        // An activity is set first, because reading an absent flag shows a toast.
        AdsConfig.activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsConfig.flagsJson = new JSONObject("{\"n\":{\"value\":\"3\"},\"word\":{\"value\":\"abc\"},\"empty\":{}}");

        // Only an absent key gives the default 1, along with a toast naming it. A key with no
        // value, or a value that is not a number, gives 0.
        assertEquals(Integer.valueOf(3), AdsConfig.getFlagInt("n", 1));
        assertEquals(Integer.valueOf(1), AdsConfig.getFlagInt("absent", 1));
        assertEquals("absent Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), AdsConfig.getFlagInt("empty", 1));
        assertEquals(Integer.valueOf(0), AdsConfig.getFlagInt("word", 1));
        // getFlagString gives "0" for an absent key and an empty string for a key with no value.
        assertEquals("abc", AdsConfig.getFlagString("word"));
        assertEquals("0", AdsConfig.getFlagString("absent"));
        assertEquals("", AdsConfig.getFlagString("empty"));
    }

    @Test
    public void aConfigWithoutFlagsOrAppsGoesOnWithEmptyAppLists() throws Exception {
        // A config with empty flags and no apps still routes on, here to MainViewActivity, and
        // both app lists are empty rather than null.
        serve(new JSONObject("{\"flags\":{}}"));
        AppHost.launch();

        assertEquals(MainViewActivity.class.getName(), screenOf(AppHost.nextScreen(15000)));
        assertTrue(AdsConfig.getAdsResponseModel().appList.isEmpty() && AdsConfig.getAdsResponseModel().popupAds.isEmpty());
    }

    @Test
    public void failTablesMapEachNetworkToTheNextByFirstMatch() throws Exception {
        // Each table is a comma-separated list of from:to pairs, and the first pair whose from
        // matches wins. So g maps to gs in is_app_open_fail even though g:a follows, while f,
        // which has no pair, and a table of "0" both give "0".
        serve(config("is_interstitial_fail", "g:gs,a:u,f", "is_interstitial_fail_recheck", "g:a",
                "is_app_open_fail", "g:gs,g:a", "is_native_fail", "0"));
        AppHost.launch();
        AppHost.nextScreen(15000);

        assertEquals("gs", AdsFailCache.getInterstitialFailData("g"));
        assertEquals("u", AdsFailCache.getInterstitialFailData("a"));
        assertEquals("0", AdsFailCache.getInterstitialFailData("f"));
        assertEquals("a", AdsFailCache.getInterstitialRecheckFailData("g"));
        assertEquals("gs", AdsFailCache.getAppOpenFailData("g"));
        assertEquals("0", AdsFailCache.getNativeFailData("g"));
        assertEquals("a", AdsFailCache.getBannerFailData("g"));
    }

    @Test
    public void anUnknownPackageLeavesTheSplashWithAnErrorToast() throws Exception {
        // With no config served, the splash must show the error toast, start nothing and stay
        // open.
        serve(null);
        Activity splash = AppHost.launch();

        assertTrue(AppHost.idleUntil(() -> "oops,something went wrong".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(AppHost.nextScreen(300));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void openNextScreenRoutesByAppListScreenOptionScreenModeMainScreenTypeAndTheOptionScreenChoice() throws Exception {
        // Each row holds app_list_screen, option_screen_mode, main_screen_type and the stored
        // OptionScreen, then the screen expected. A stored true only matters in the row with mode
        // 1 and type 1.
        Object[][] cases = {
                // app_list_screen, option_screen_mode, main_screen_type, OptionScreen chosen -> screen
                {"1", "1", "1", false, AdsAppListActivity.class},
                {"0", "2", "1", false, MainViewActivity.class},
                {"0", "1", "0", false, MainViewActivity.class},
                {"0", "1", "1", false, MainActivity.class},
                {"0", "1", "1", true, MainViewActivity.class},
                {"0", "0", "1", false, MainActivity.class},
        };
        for (Object[] c : cases) {
            serve(config("app_open", "0", "app_list_screen", (String) c[0], "option_screen_mode", (String) c[1], "main_screen_type", (String) c[2]));
            // Written with commit to the preferences named after the package before each launch,
            // replacing the previous case's value.
            AppHost.app().getSharedPreferences(AppHost.PACKAGE, Context.MODE_PRIVATE).edit().putBoolean("OptionScreen", (Boolean) c[3]).commit();
            Activity splash = AppHost.launch();

            assertEquals(java.util.Arrays.toString(c), ((Class<?>) c[4]).getName(), screenOf(AppHost.nextScreen(15000)));
            // After routing, the splash must be finishing.
            assertTrue(splash.isFinishing());
        }

        // A model without option_screen_mode (none that a config gives) routes by main_screen_type.
        AdsResponseModel model = new AdsResponseModel();
        model.appListScreen = 0;
        model.mainScreenType = 1;
        // openNextScreen is called directly on a splash held at the dialog; nextScreen(0) reads
        // the start without waiting.
        splashOver(model).openNextScreen();
        assertEquals(MainActivity.class.getName(), screenOf(AppHost.nextScreen(0)));
    }

    @Test
    public void updateTypeAndMinVersionDecideBetweenUpdateFlowsToastAndGoingOn() throws Exception {
        // 1 with no update on offer, and 2 with the app at minVersion, go on.
        FakeAppUpdateManager play = new FakeAppUpdateManager(AppHost.app());
        // No update on offer, so type 1 must go on to a screen.
        play.setUpdateNotAvailable();
        UpdateManager.appUpdateManager = play;
        serve(config("app_open", "0", "is_update", "1"));
        AppHost.launch();
        assertTrue(AppHost.nextScreen(15000) != null);

        serve(config("app_open", "0", "is_update", "2", "app_version_code", "1"));
        AppHost.launch();
        assertTrue(AppHost.nextScreen(15000) != null);

        // 1 where the Play Store's check fails (there is none here) goes on.
        UpdateManager.appUpdateManager = null;
        serve(config("app_open", "0", "is_update", "1"));
        AppHost.launch();
        assertTrue(AppHost.nextScreen(15000) != null);

        // 2 with the app below minVersion forces the immediate update.
        play = updateOnOffer();
        serve(config("app_open", "0", "is_update", "2", "app_version_code", "5"));
        AppHost.launch();
        // Waits until the immediate flow is showing; the splash then shows the toast and starts no
        // screen.
        assertTrue(AppHost.idleUntil(play::isImmediateFlowVisible, 15000));
        assertEquals("Update Required", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextScreen(300));

        // Any other type stays on the splash with a toast.
        serve(config("app_open", "0", "is_update", "3"));
        AppHost.launch();
        // Waits for the error toast, then expects that no screen is started.
        assertTrue(AppHost.idleUntil(() -> "oops,something went wrong".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(AppHost.nextScreen(300));
    }

    @Test
    public void updateFlowResultsForceTheUpdateBelowMinVersionAndOtherwiseGoOn() throws Exception {
        FakeAppUpdateManager play = updateOnOffer();
        serve(config("app_open", "0", "is_update", "1", "app_version_code", "5"));
        SplashActivity splash = (SplashActivity) AppHost.launch();
        // Type 1 with an update on offer and version code 5 first shows the flexible confirmation.
        assertTrue(AppHost.idleUntil(play::isConfirmationDialogVisible, 15000));

        // A new update manager, so the immediate-flow check below starts from a state where
        // nothing is shown.
        play = updateOnOffer();
        // A result for request 7000 with OK must not start the immediate flow.
        splash.onActivityResult(7000, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(play.isImmediateFlowVisible());
        // A 7001 result while the version is still below 5 forces the immediate flow, shows the
        // toast and starts no screen.
        splash.onActivityResult(7001, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(play::isImmediateFlowVisible, 5000));
        assertEquals("Update Reqired", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextScreen(300));

        // With minVersion lowered to 1, the same 7001 result goes on to a screen.
        AdsConfig.getAdsResponseModel().minVersion = "1";
        splash.onActivityResult(7001, Activity.RESULT_OK, null);
        assertTrue(AppHost.nextScreen(5000) != null);

        // A failed in-app update result for 7001 also goes on.
        splash.onActivityResult(7001, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null);
        assertTrue(AppHost.nextScreen(5000) != null);
    }

    @Test
    public void aSplashAppOpenAdThatFailsRetriesOnceOnTheFailTablesNetworkThenRoutes() throws Exception {
        // Google ads are set not to fill. The splash must log two failed loads, end with
        // AppOpenAds.adType set to gs from the fail table, and still route to the list.
        MobileAds.noFill = true;
        AppHost.launch();

        assertEquals(AdsAppListActivity.class.getName(), screenOf(AppHost.nextScreen(15000)));
        assertEquals(2, count("d", ": onAdFailedToLoad"));
        assertEquals("gs", AppOpenAds.adType);
    }

    @Test
    public void splashTimerShowsTheAppOpenAdOnceTheSdkIsReadyOrRoutesAfterTenSeconds() throws Exception {
        AdsResponseModel model = new AdsResponseModel();
        model.appOpen = "g";
        model.splashAppOpen = 1;
        model.appListScreen = 1;
        SplashActivity splash = splashOver(model);
        // Google is not initialized yet, so after 3 s nothing has been started.
        splash.loadAds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(AppHost.nextScreen(0));
        // Once googleInitialized is true, within 600 ms the ad shows and is dismissed, and the
        // splash routes to the list.
        AdsConstantClass.googleInitialized = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(AdsAppListActivity.class.getName(), screenOf(AppHost.nextScreen(0)));
        assertEquals(1, count("d", ": onAdDismissedFullScreenContent"));

        AdsConstantClass.googleInitialized = false;
        splash = splashOver(model);
        splash.loadAds();
        // Second run with the SDK never initialized: nothing by 9 s, and routed by 11 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(AppHost.nextScreen(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(AdsAppListActivity.class.getName(), screenOf(AppHost.nextScreen(0)));
        // The count of dismiss lines stays at 1, so no ad was dismissed when the timer routed on.
        assertEquals(1, count("d", ": onAdDismissedFullScreenContent"));
    }
}
