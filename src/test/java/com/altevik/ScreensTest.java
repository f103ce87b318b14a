/*
 * Drives the app's screens end to end under Robolectric. Each test starts from appList, which
 * follows the splash to the promoted-apps list with the config loaded, then clicks views and
 * asserts which activity or outgoing intent follows. The helpers, shared with ScreenRulesTest, all
 * read the same queue of started intents on the application shadow. drain empties it, tap drains,
 * clicks and expects one screen of a given type, and started and playPage poll it for a matching
 * intent. A drain must come before any click whose result is checked, or an older intent could be
 * matched instead.
 */
package com.altevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.SelectedItem;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.Activity.AboutUsActivity;
import com.altevik.Activity.ActivateInfoActivity;
import com.altevik.Activity.Feature1Activity;
import com.altevik.Activity.Feature2Activity;
import com.altevik.Activity.Feature3Activity;
import com.altevik.Activity.InfoActivity;
import com.altevik.Activity.MainActivity;
import com.altevik.Activity.MainViewActivity;
import com.altevik.Activity.MenuActivity;
import com.altevik.Activity.PrivacyActivity;
import com.altevik.Activity.SelectLevelActivity;
import com.altevik.Activity.SelectPlayerActivity;
import com.altevik.Activity.SettingActivity;
import com.altevik.Ads.AdsActivity.AdsAppListActivity;
import com.altevik.Ads.AdsActivity.ExitActivity;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.applovin.sdk.AppLovinSdk;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import app.ads2.AdsConfig;


/**
 * Jobs 6 to 19: each screen reached from the splash with the stand-in server's config, its buttons
 * clicked as a person does, and the screen or page each one leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Prefix of a Play Store details URL; playPage and the share text check add a package name to
     * it.
     */
    static final String PLAY = "https://play.google.com/store/apps/details?id=";

    /**
     * Launches the app and follows the splash to its first screen, the promoted-apps list. The ad
     * stand-ins fill, and the rate and trending counters (statics of a class that needs native-lib,
     * loaded by the splash) start from 0.
     */
    static Activity appList() throws Exception {
        // Every ad SDK's noFill is set to false so that ad loads in these tests fill.
        MobileAds.noFill = false;
        AppLovinSdk.noFill = false;
        UnityAds.noFill = false;
        AudienceNetworkAds.noFill = false;
        // launch starts the splash, and follow waits up to 15000 ms for the screen it opens, which
        // must be the promoted-apps list.
        AppHost.launch();
        Activity list = AppHost.follow(15000);
        assertEquals(AdsAppListActivity.class, list.getClass());
        // Zeroed after the launch, so rateDialogOn, trendingDialogOn and Jobs 17 and 18 count
        // their screens from 0.
        AdsConstantClass.rateCounter = 0;
        AdsConstantClass.trendingCounter = 0;
        return list;
    }

    static void drain() {
        // The loop needs no body, because Robolectric's getNextStartedActivity removes each intent
        // it returns.
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
        }
    }

    /** Clicks the view and follows the app to the next screen, which must be of the given type. */
    static Activity tap(Activity screen, int id, Class<?> next) throws Exception {
        // Finds the view in the given screen and hands it to the two-argument form.
        return tap(screen.findViewById(id), next);
    }

    static Activity tap(View view, Class<?> next) throws Exception {
        // Draining first means follow cannot return a screen started before this click. A null
        // result after 15000 ms fails with the expected type's name.
        drain();
        view.performClick();
        Activity shown = AppHost.follow(15000);
        assertNotNull("no screen after a tap, expected " + next.getSimpleName(), shown);
        assertEquals(next, shown.getClass());
        return shown;
    }

    /** The next started intent that matches, looking past others; null when none comes in time. */
    static Intent started(Predicate<Intent> match) throws InterruptedException {
        // A one-element array lets the lambda pass its match out, since a captured local must be
        // effectively final.
        Intent[] found = new Intent[1];
        AppHost.idleUntil(() -> {
            // Intents that don't match are removed from the queue and dropped, so a call to
            // started also clears any unrelated starts before the match.
            for (Intent i; (i = shadowOf(AppHost.app()).getNextStartedActivity()) != null; ) {
                if (match.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            // Returning false tells idleUntil the condition is not met yet; if nothing matches
            // within 3000 ms, found[0] stays null.
            return false;
        }, 3000);
        return found[0];
    }

    static Intent playPage(String packageName) throws InterruptedException {
        return started(i -> Intent.ACTION_VIEW.equals(i.getAction()) && i.getData() != null
                && i.getData().toString().equals(PLAY + packageName));
    }

    static Dialog showingDialog() {
        // Robolectric's latest dialog may already be dismissed, so only one that is still showing
        // is returned, otherwise null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static int resId(Drawable drawable) {
        // Robolectric records the resource id a drawable was created from, which lets tests
        // compare drawables by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** MainViewActivity, started after a launch has loaded the config. */
    static Activity mainView() throws Exception {
        appList();
        // MainViewActivity is started directly, skipping MainActivity and the intro screens.
        return AppHost.start(new Intent(AppHost.app(), MainViewActivity.class));
    }

    // Job 6
    @Test
    public void appListShowsPromotedAppsAndNextRoutesOn() throws Exception {
        Activity list = appList();
        RecyclerView rv = list.findViewById(R.id.RV_TrendingApps);
        // The served config promotes two apps, so the adapter must hold 2 items with these two
        // names.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(AppHost.texts(rv).containsAll(Arrays.asList("Puzzle Blocks", "Simple Notes")));
        ImageView icon = rv.getChildAt(0).findViewById(R.id.appIcon);
        // The icon arrives asynchronously from the server, so the test polls for up to 10000 ms.
        assertTrue("icon from the server", AppHost.idleUntil(() -> icon.getDrawable() != null, 10000));

        drain();
        // Tapping the second promoted app must open that app's Play page.
        rv.getChildAt(1).performClick();
        assertNotNull(playPage("com.example.simplenotes"));

        // With the config as loaded, the list's Next opens MainActivity.
        tap(list, R.id.TV_Next, MainActivity.class);
        // A model without option_screen_mode routes by main_screen_type alone.
        AdsConfig.getAdsResponseModel().optionScreenMode = null;
        tap(list, R.id.TV_Next, MainActivity.class);

        drain();
        // Back on the list must start ExitActivity, which follow picks up within 3000 ms.
        list.onBackPressed();
        assertEquals(ExitActivity.class, AppHost.follow(3000).getClass());
    }

    // Job 7
    @Test
    public void mainActivityStartPrivacyAndBack() throws Exception {
        Activity main = tap(appList(), R.id.TV_Next, MainActivity.class);
        // Both taps act on the same MainActivity; the screens they open are left running and are
        // not returned from.
        tap(main, R.id.tvStart, Feature1Activity.class);
        tap(main, R.id.tvPrivacy, PrivacyActivity.class);
        drain();
        main.onBackPressed();
        assertEquals(ExitActivity.class, AppHost.follow(3000).getClass());
    }

    // Job 8
    @Test
    public void introScreensLeadToCategories() throws Exception {
        Activity screen = tap(appList(), R.id.TV_Next, MainActivity.class);
        // Each tap returns the new screen, and the next tap clicks on that screen, which walks the
        // intro in order.
        screen = tap(screen, R.id.tvStart, Feature1Activity.class);
        screen = tap(screen, R.id.tvNext, Feature2Activity.class);
        screen = tap(screen, R.id.tvNext, Feature3Activity.class);
        tap(screen, R.id.tvNext, MainViewActivity.class);
    }

    // Job 9
    @Test
    public void mainViewOpensEachCategorySettingsAndExit() throws Exception {
        Activity mainView = mainView();
        // Parallel arrays: buttons[i] must open a MenuActivity titled titles[i].
        int[] buttons = {R.id.ivPet, R.id.ivWeapons, R.id.ivBundles, R.id.ivCharacter, R.id.ivMaps, R.id.ivEmotes};
        String[] titles = {"Pet List", "Weapon List", "Bundle List", "Character List", "Map List", "Emote List"};
        for (int i = 0; i < buttons.length; i++) {
            Activity menu = tap(mainView, buttons[i], MenuActivity.class);
            assertEquals(titles[i], ((TextView) menu.findViewById(R.id.tvTitle)).getText().toString());
        }
        tap(mainView, R.id.ivSetting, SettingActivity.class);
        drain();
        // With promoted apps in the config, back on the main view starts ExitActivity;
        // ScreenRulesTest covers the bottom-sheet case.
        mainView.onBackPressed();
        assertEquals(ExitActivity.class, AppHost.follow(3000).getClass());
    }

    // Job 10
    @Test
    public void menuShowsTheCategorySectionAndEveryItemOpensItsInfo() throws Exception {
        Activity mainView = mainView();
        int[] buttons = {R.id.ivPet, R.id.ivWeapons, R.id.ivBundles, R.id.ivCharacter, R.id.ivMaps, R.id.ivEmotes};
        int[] sections = {R.id.llPet, R.id.llWeapons, R.id.llBundles, R.id.llCharacters, R.id.llMaps, R.id.llEmotes};
        Set<String> names = new HashSet<>();
        Set<String> shortTexts = new HashSet<>();
        Set<String> longTexts = new HashSet<>();
        int items = 0;
        int shortCount = 0;
        int longCount = 0;
        for (int c = 0; c < buttons.length; c++) {
            Activity menu = tap(mainView, buttons[c], MenuActivity.class);
            for (int s = 0; s < sections.length; s++) {
                // For each category exactly one section is visible, the tapped one, and the other
                // five are hidden.
                assertEquals(s == c, menu.findViewById(sections[s]).getVisibility() == View.VISIBLE);
            }
            ViewGroup section = menu.findViewById(sections[c]);
            for (int i = 0; i < section.getChildCount(); i++, items++) {
                // The statics are cleared before each tap, so the checks below see only what this
                // item stored.
                SelectedItem.name = SelectedItem.shortText = SelectedItem.longText = null;
                SelectedItem.imageResId = 0;
                tap(section.getChildAt(i), InfoActivity.class);
                assertNotNull(SelectedItem.name);
                assertTrue(SelectedItem.imageResId != 0);
                names.add(SelectedItem.name);
                if (SelectedItem.shortText != null) {
                    shortCount++;
                    shortTexts.add(SelectedItem.shortText);
                }
                if (SelectedItem.longText != null) {
                    longCount++;
                    longTexts.add(SelectedItem.longText);
                }
            }
        }
        // 93 items over the six categories, and 93 distinct names, so no two items store the same
        // name.
        assertEquals(93, items);
        assertEquals("each item stores its own name", 93, names.size());
        // Short and long texts are optional per item, but every one that is stored must be
        // distinct: how many were stored must equal the size of its set.
        assertEquals("each item stores its own short text", shortCount, shortTexts.size());
        assertEquals("each item stores its own long text", longCount, longTexts.size());
    }

    // Job 11
    @Test
    public void infoShowsTheItemAndItsWeaponStats() throws Exception {
        Activity mainView = mainView();
        // A pet item is opened first so that its texts already exist when the weapon screen is
        // built.
        tap(tap(mainView, R.id.ivPet, MenuActivity.class), R.id.ivDreki, InfoActivity.class);
        Activity menu = tap(mainView, R.id.ivWeapons, MenuActivity.class);
        Activity info = tap(menu, R.id.ivGatling, InfoActivity.class);
        ImageView image = info.findViewById(R.id.ivInfoImage);
        assertEquals(R.drawable.ic_gatling_in, resId(image.getDrawable()));
        assertEquals(R.drawable.ic_bg_weapon, resId(image.getBackground()));
        assertEquals("Gatling", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        // Gatling has no main text, so the field must be empty rather than still showing the pet's
        // text.
        assertEquals("no earlier item's text", "", ((TextView) info.findViewById(R.id.tvMainInfo)).getText().toString());
        assertEquals(info.getString(R.string.Gatling), ((TextView) info.findViewById(R.id.tvSubInfo)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.llWeapon).getVisibility());
        // Each row is a text view, a seek bar and a value, and both views must show the same
        // number, e.g. 1200 for the magazine.
        int[][] stats = {{R.id.tvDamage, R.id.sbDamage, 55}, {R.id.tvMagazin, R.id.sbMagazin, 1200},
                {R.id.tvRange, R.id.sbRange, 84}, {R.id.tvAccuracy, R.id.sbAccuracy, 79}};
        for (int[] stat : stats) {
            assertEquals(String.valueOf(stat[2]), ((TextView) info.findViewById(stat[0])).getText().toString());
            assertEquals(stat[2], ((SeekBar) info.findViewById(stat[1])).getProgress());
        }
        // The item screen's Next leads on to level selection.
        tap(info, R.id.tvNext, SelectLevelActivity.class);
    }

    // Job 12
    @Test
    public void levelTapHighlightsAndNextOpensPlayers() throws Exception {
        appList();
        Activity level = AppHost.start(new Intent(AppHost.app(), SelectLevelActivity.class));
        // The tapped level gets the highlighted background while the others keep the rounded one;
        // with a level chosen, Next then opens the player list.
        level.findViewById(R.id.tvLevel3).performClick();
        assertEquals(R.drawable.bg_btn_extra_screen, resId(level.findViewById(R.id.tvLevel3).getBackground()));
        assertEquals(R.drawable.bg_rounded_layout, resId(level.findViewById(R.id.tvLevel1).getBackground()));
        tap(level, R.id.tvNext, SelectPlayerActivity.class);
    }

    // Job 13
    @Test
    public void everyPlayerOpensActivateInfo() throws Exception {
        appList();
        Activity players = AppHost.start(new Intent(AppHost.app(), SelectPlayerActivity.class));
        // All six players must open the activation screen from the same SelectPlayerActivity.
        for (int id : new int[]{R.id.tvPlayer1, R.id.tvPlayer2, R.id.tvPlayer3, R.id.tvPlayer4, R.id.tvPlayer5, R.id.tvPlayer6}) {
            tap(players, id, ActivateInfoActivity.class);
        }
    }

    // Job 14
    @Test
    public void settingsShowBannerAndOpenPrivacyShareRateAbout() throws Exception {
        Activity settings = tap(mainView(), R.id.ivSetting, SettingActivity.class);
        ViewGroup banner = settings.findViewById(R.id.bannerLayout);
        // Polls for up to 5000 ms until the banner container is visible and holds a child.
        assertTrue("a banner in bannerLayout", AppHost.idleUntil(
                () -> banner.getVisibility() == View.VISIBLE && banner.getChildCount() > 0, 5000));
        tap(settings, R.id.tvPrivacy, PrivacyActivity.class);
        tap(settings, R.id.tvAboutUs, AboutUsActivity.class);
        // Drained here because Share and Rate are checked through the start queue, not through
        // follow.
        drain();
        settings.findViewById(R.id.tvShareApp).performClick();
        // Share must start a chooser intent.
        assertNotNull(started(i -> Intent.ACTION_CHOOSER.equals(i.getAction())));
        settings.findViewById(R.id.tvRateUs).performClick();
        // Rate must open this app's own Play page.
        assertNotNull(playPage(AppHost.PACKAGE));
    }

    // Job 15
    @Test
    public void privacyShowsTheBundledPolicy() throws Exception {
        Activity main = tap(appList(), R.id.TV_Next, MainActivity.class);
        Activity privacy = tap(main, R.id.tvPrivacy, PrivacyActivity.class);
        WebView web = privacy.findViewById(R.id.webView);
        // The policy must be loaded from the bundled asset, not from a remote URL.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
    }

    // Job 16
    @Test
    public void exitScreenListsAppsAndRatesCancelsOrExits() throws Exception {
        Activity mainView = mainView();
        drain();
        mainView.onBackPressed();
        Activity exit = AppHost.follow(3000);
        assertEquals(ExitActivity.class, exit.getClass());
        RecyclerView grid = exit.findViewById(R.id.RV_TrendingApps);
        assertTrue(AppHost.texts(grid).containsAll(Arrays.asList("Puzzle Blocks", "Simple Notes")));

        exit.findViewById(R.id.TV_Rate).performClick();
        assertNotNull(started(i -> Intent.ACTION_VIEW.equals(i.getAction())
                && ("market://details?id=" + AppHost.PACKAGE).equals(String.valueOf(i.getData()))));
        assertFalse(exit.isFinishing());

        // Exit finishes the exit screen.
        exit.findViewById(R.id.TV_Exit).performClick();
        assertTrue(exit.isFinishing());

        // Cancel is tried on a new ExitActivity, because the first one has already finished.
        Activity again = AppHost.start(new Intent(AppHost.app(), ExitActivity.class));
        again.findViewById(R.id.TV_Cancel).performClick();
        assertTrue(again.isFinishing());
    }

    // Job 17
    @Test
    public void rateDialogOnTheThirdMainViewLeadsToPlayPage() throws Exception {
        mainView();
        // mainView made the first MainViewActivity after the counter was zeroed, so these two make
        // the second and the third.
        AppHost.start(new Intent(AppHost.app(), MainViewActivity.class));
        Activity third = AppHost.start(new Intent(AppHost.app(), MainViewActivity.class));
        // Advances the looper 800 ms so the delayed rate dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Dialog rate = showingDialog();
        assertNotNull("rate dialog", rate);
        drain();
        // A tap on the dialog body must dismiss it, store isRated in AdsData and open the Play
        // page.
        rate.findViewById(R.id.LL_Main).performClick();
        assertFalse(rate.isShowing());
        assertTrue(third.getSharedPreferences("AdsData", 0).getBoolean("isRated", false));
        assertNotNull(playPage(AppHost.PACKAGE));
    }

    // Job 18
    @Test
    public void trendingDialogOnTheThirdMenuShowsAPromotedApp() throws Exception {
        Activity mainView = mainView();
        tap(mainView, R.id.ivPet, MenuActivity.class);
        tap(mainView, R.id.ivPet, MenuActivity.class);
        // Reset just before the third menu, so that only a dialog shown by the third one is found.
        ShadowDialog.reset();
        tap(mainView, R.id.ivPet, MenuActivity.class);
        Dialog dialog = showingDialog();
        assertNotNull("trending dialog", dialog);
        String name = ((TextView) dialog.findViewById(R.id.app_name)).getText().toString();
        // The dialog may show either promoted app, so the expected package follows from the name
        // it shows.
        String app = name.equals("Puzzle Blocks") ? "com.example.puzzleblocks" : "com.example.simplenotes";
        assertTrue(name, name.equals("Puzzle Blocks") || name.equals("Simple Notes"));
        ImageView icon = dialog.findViewById(R.id.app_icon);
        assertTrue("icon from the server", AppHost.idleUntil(() -> icon.getDrawable() != null, 10000));
        drain();
        dialog.findViewById(R.id.LL_Main).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(playPage(app));
    }

    // Job 19
    @Test
    public void shareAndRateFromMainActivity() throws Exception {
        Activity main = tap(appList(), R.id.TV_Next, MainActivity.class);
        drain();
        main.findViewById(R.id.ivShareApp).performClick();
        Intent chooser = started(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        assertNotNull(chooser);
        // The chooser wraps the SEND intent in EXTRA_INTENT, and its type, subject and text are
        // checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(PLAY + AppHost.PACKAGE));

        main.findViewById(R.id.ivRateUs).performClick();
        Intent play = playPage(AppHost.PACKAGE);
        assertNotNull(play);
        // The rate intent must also be directed at the Play Store package.
        assertEquals("com.android.vending", play.getPackage());
    }
}
