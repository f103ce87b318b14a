/*
 * Checks the rules behind the app's screens under Robolectric, using ScreensTest's static helpers.
 * appList launches the app, follows the splash to the promoted list and zeroes the rate and
 * trending counters. tap drains queued starts, clicks a view and asserts the type of the screen
 * that follows. showingDialog returns the latest dialog only while it is showing. Each test first
 * loads the config through appList or mainView. It then changes fields of the shared AdsConfig
 * model or the preferences before its taps, so within a test the order of each change and the taps
 * after it decides the outcome.
 */
package com.altevik;

import static com.altevik.ScreensTest.appList;
import static com.altevik.ScreensTest.drain;
import static com.altevik.ScreensTest.mainView;
import static com.altevik.ScreensTest.resId;
import static com.altevik.ScreensTest.showingDialog;
import static com.altevik.ScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.SelectedItem;

import com.altevik.Activity.Feature1Activity;
import com.altevik.Activity.Feature3Activity;
import com.altevik.Activity.InfoActivity;
import com.altevik.Activity.MainActivity;
import com.altevik.Activity.MainViewActivity;
import com.altevik.Activity.MenuActivity;
import com.altevik.Activity.SelectLevelActivity;
import com.altevik.Ads.AdsActivity.ExitActivity;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.ads2.AdsConfig;
import base.BaseActivity;

/**
 * The rules the screens rest on: Start and the OptionScreen preference, the level check, the rate
 * and trending counters, the exit branch, and the item screen per category.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    /**
     * Reads the flag from BaseActivity.prefs with false as the default, so false covers both a
     * stored false and a key that was never written.
     */
    static boolean optionScreenStored() {
        return BaseActivity.prefs.getBoolean("OptionScreen", false);
    }

    /** Start: featureScreen 1 skips the intro; optionScreen 1 (and only it) stores OptionScreen. */
    @Test
    public void startSkipsIntroOnFeatureScreenOneAndStoresOptionScreen() throws Exception {
        Activity main = tap(appList(), R.id.TV_Next, MainActivity.class);
        // With featureScreen 1, Start goes straight to MainViewActivity, as the tap below asserts;
        // with optionScreen 0 the preference must stay unset.
        AdsConfig.getAdsResponseModel().featureScreen = 1;
        AdsConfig.getAdsResponseModel().optionScreen = 0;
        tap(main, R.id.tvStart, MainViewActivity.class);
        assertFalse(optionScreenStored());

        // Only optionScreen changes before the same MainActivity is tapped again, so the stored
        // flag can come only from that field.
        AdsConfig.getAdsResponseModel().optionScreen = 1;
        tap(main, R.id.tvStart, MainViewActivity.class);
        assertTrue(optionScreenStored());
    }

    /**
     * The intro stores OptionScreen at its last Next; from then on the list's Next (mode 1) goes
     * straight to MainViewActivity on the next start of the app.
     */
    @Test
    public void optionScreenStoredByTheIntroSkipsMainActivityNextTime() throws Exception {
        Activity main = tap(appList(), R.id.TV_Next, MainActivity.class);
        Activity feature1 = tap(main, R.id.tvStart, Feature1Activity.class);
        assertFalse("Start with the intro stores nothing", optionScreenStored());
        // Feature3Activity is started directly; only its last Next matters here, and it must store
        // OptionScreen.
        Activity feature3 = AppHost.start(new Intent(feature1, Feature3Activity.class));
        tap(feature3, R.id.tvNext, MainViewActivity.class);
        assertTrue(optionScreenStored());

        // appList relaunches the app within the same test; with OptionScreen now stored, the
        // list's Next is expected to open MainViewActivity instead of MainActivity.
        tap(appList(), R.id.TV_Next, MainViewActivity.class);
    }

    /** The list's Next without a stored OptionScreen: mode 2 or mainScreenType 0 -> MainViewActivity. */
    @Test
    public void listNextFollowsOptionScreenModeAndMainScreenType() throws Exception {
        Activity list = appList();
        // Mode 2 routes to MainViewActivity with the config's mainScreenType left unchanged.
        AdsConfig.getAdsResponseModel().optionScreenMode = 2;
        tap(list, R.id.TV_Next, MainViewActivity.class);

        // Mode 0 with that same mainScreenType gives MainActivity; only the next step changes
        // mainScreenType.
        AdsConfig.getAdsResponseModel().optionScreenMode = 0;
        tap(list, R.id.TV_Next, MainActivity.class);

        // mainScreenType 0, still with mode 0, switches Next to MainViewActivity.
        AdsConfig.getAdsResponseModel().mainScreenType = 0;
        tap(list, R.id.TV_Next, MainViewActivity.class);
    }

    @Test
    public void nextWithoutALevelShowsTheToastAndStays() throws Exception {
        appList();
        // The level screen is started directly, after appList has loaded the config it may read.
        Activity level = AppHost.start(new Intent(AppHost.app(), SelectLevelActivity.class));
        // Empties the start queue so that nothing left from the launch can be taken for a screen
        // opened by Next.
        drain();
        level.findViewById(R.id.tvNext).performClick();
        assertEquals("Please select any one level!!", ShadowToast.getTextOfLatestToast());
        // Waits up to 1000 ms and expects no screen, since without a chosen level Next only shows
        // the toast.
        assertNull(AppHost.nextScreen(1000));
    }

    /**
     * Starts MainViewActivity the given number of times, then advances the main looper 800 ms so a
     * dialog posted with a delay can appear. ShadowDialog.reset runs first so that a dialog from
     * an earlier call cannot count.
     */
    static boolean rateDialogOn(int creations) throws Exception {
        ShadowDialog.reset();
        for (int i = 0; i < creations; i++) {
            AppHost.start(new Intent(AppHost.app(), MainViewActivity.class));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return showingDialog() != null;
    }

    /** rateDialogFrequency 3: none before the third MainViewActivity; "Not now" asks again; none once rated. */
    @Test
    public void rateDialogOnlyEveryThirdTimeUntilRated() throws Exception {
        appList();
        // The counter carries across calls: 2 creations show nothing, and 1 more is the third,
        // which shows the dialog. After Not now, 2 more and then 1 bring it to the sixth, which
        // asks again.
        assertFalse(rateDialogOn(2));
        assertTrue(rateDialogOn(1));
        showingDialog().findViewById(R.id.TV_no).performClick();
        assertFalse(rateDialogOn(2));
        assertTrue(rateDialogOn(1));

        // isRated is written straight into the AdsData preferences with commit, so it is stored
        // before the three creations that follow must show nothing.
        AppHost.app().getSharedPreferences("AdsData", 0).edit().putBoolean("isRated", true).commit();
        assertFalse("no dialog once rated", rateDialogOn(3));
    }

    static boolean trendingDialogOn(int creations) throws Exception {
        ShadowDialog.reset();
        for (int i = 0; i < creations; i++) {
            // Set before every start so that each MenuActivity is built for the pet category.
            SelectedItem.category = "pet";
            AppHost.start(new Intent(AppHost.app(), MenuActivity.class));
        }
        return showingDialog() != null;
    }

    /** trendingDialogFrequency 3: none before the third MenuActivity, none while no apps are promoted. */
    @Test
    public void trendingDialogOnlyEveryThirdMenuWhileAppsArePromoted() throws Exception {
        appList();
        assertFalse(trendingDialogOn(2));
        // Emptying the promoted list: three more menus take the counter from 2 to 5, past the
        // third, and still no dialog shows.
        AdsConfig.getAdsResponseModel().appList = new ArrayList<>();
        assertFalse(trendingDialogOn(3));
    }

    /** Without promoted apps, back on a root screen shows the exit sheet with a native ad. */
    @Test
    public void exitSheetWithNativeAdWhenNoAppsArePromoted() throws Exception {
        Activity mainView = mainView();
        // appList is emptied after MainViewActivity exists, so back shows the bottom sheet instead
        // of starting ExitActivity.
        AdsConfig.getAdsResponseModel().appList = new ArrayList<>();
        drain();
        mainView.onBackPressed();
        assertNull("no ExitActivity", AppHost.nextScreen(1000));
        Dialog sheet = showingDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        ViewGroup ad = sheet.findViewById(R.id.adsLayoutFragment);
        // Polls for up to 5000 ms until the ad container is visible and holds a child, because the
        // native ad loads asynchronously.
        assertTrue("a native ad in the sheet", AppHost.idleUntil(
                () -> ad.getVisibility() == View.VISIBLE && ad.getChildCount() > 0, 5000));

        // Cancel must dismiss the sheet and leave the activity running.
        sheet.findViewById(R.id.tvCancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(mainView.isFinishing());

        // A second back opens a fresh sheet, and Yes both dismisses it and finishes
        // MainViewActivity.
        mainView.onBackPressed();
        Dialog again = showingDialog();
        again.findViewById(R.id.tvYes).performClick();
        assertFalse(again.isShowing());
        assertTrue(mainView.isFinishing());
    }

    /** The item screen: each other category's background, and no weapon stats. */
    @Test
    public void infoBackgroundAndStatsFollowTheCategory() throws Exception {
        Activity mainView = mainView();
        // Each row holds the category button, the section it shows in MenuActivity, and the
        // background the item screen must use; weapons and maps are not in this list.
        int[][] cases = {
                {R.id.ivPet, R.id.llPet, R.drawable.ic_bg_pet},
                {R.id.ivBundles, R.id.llBundles, R.drawable.ic_bg_bundle},
                {R.id.ivCharacter, R.id.llCharacters, R.drawable.ic_bg_char},
                {R.id.ivEmotes, R.id.llEmotes, R.drawable.ic_bg_emot},
        };
        for (int[] c : cases) {
            Activity menu = tap(mainView, c[0], MenuActivity.class);
            // Opens the first item in that category's section.
            Activity info = tap(((ViewGroup) menu.findViewById(c[1])).getChildAt(0), InfoActivity.class);
            ImageView image = info.findViewById(R.id.ivInfoImage);
            // resId gives the drawable resource the background was created from, compared with the
            // row's expected id.
            assertEquals(c[2], resId(image.getBackground()));
            assertEquals(View.GONE, info.findViewById(R.id.llWeapon).getVisibility());
        }
    }
}
