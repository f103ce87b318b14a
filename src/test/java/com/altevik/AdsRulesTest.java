package com.altevik;

import static com.altevik.AdsTest.child;
import static com.altevik.AdsTest.config;
import static com.altevik.AdsTest.idle;
import static com.altevik.AdsTest.launch;
import static com.altevik.AdsTest.open;
import static com.altevik.AdsTest.placeholderShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altevik.Activity.Feature1Activity;
import com.altevik.Activity.MainActivity;
import com.altevik.Activity.MainViewActivity;
import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import ads.banner.BannerAdManager;
import ads.nativead.NativePreloader;
import ads2.NativeAdManager;
import adunit.AdUnitIdResolver;

/**
 * The rules the ads jobs rest on: cycle counters, the loading dialog and its timer, the network
 * pickers and fail-table fallbacks, hiding what has no ad, native styling, the exit sheet's
 * on-demand native and the back-press ad loaded on demand.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {
    @Before
    public void reset() throws Exception {
        AdsTest.resetAds();
    }

    @After
    public void restore() throws Exception {
        AdsTest.restoreAds();
    }

    /** Clicks the view; tells whether the next screen opened at once (no ad slot) or only after an ad. */
    private static boolean opensAtOnce(Activity screen, int id) throws Exception {
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) ;
        screen.findViewById(id).performClick();
        boolean atOnce = shadowOf(AppHost.app()).peekNextStartedActivity() != null;
        if (!atOnce) {
            assertTrue("loading dialog", AdsConstantClass.loadingDialog.isShowing());
            assertNotNull(AppHost.nextScreen(5000));
        }
        assertFalse(AdsConstantClass.loadingDialog.isShowing());
        return atOnce;
    }

    // Loaded on demand, the main interstitial (ads_priority) and the extra one
    // (show_extra_interstitial_priority) each load only on every cycle-th navigation, behind the
    // loading dialog; the other navigations go on at once.
    @Test
    public void cycleCountersPickTheAdSlots() throws Exception {
        launch();
        config().preloadEnabled = "0";
        config().interstitialInterval = 2;
        config().preloadInterval = 2;
        AdUnitIdResolver.preloadCounter = AdUnitIdResolver.instanceCounter = 0;
        Activity intro = open(Feature1Activity.class);
        assertTrue(opensAtOnce(intro, R.id.tvNext));
        assertFalse(opensAtOnce(intro, R.id.tvNext));
        assertTrue(opensAtOnce(intro, R.id.tvNext));
        Activity mainView = open(MainViewActivity.class);
        assertTrue(opensAtOnce(mainView, R.id.ivPet));
        assertFalse(opensAtOnce(mainView, R.id.ivPet));
    }

    // An on-demand load that gets no answer: the AdsTimer ends the wait after 10 s, takes the
    // loading dialog down and the next screen opens.
    @Test
    public void adsTimerEndsAWaitWithNoAnswer() throws Exception {
        launch();
        config().preloadEnabled = "0";
        config().interstitialInterval = 1;
        ads.interstitial2.InterstitialManager.googleLoading = true;
        try {
            open(Feature1Activity.class).findViewById(R.id.tvNext).performClick();
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertTrue(AdsConstantClass.loadingDialog.isShowing());
            assertNull(shadowOf(AppHost.app()).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(AdsConstantClass.loadingDialog.isShowing());
            assertNotNull(AppHost.nextScreen(1000));
        } finally {
            ads.interstitial2.InterstitialManager.googleLoading = false;
        }
    }

    // Google out of fill: the on-demand interstitial walks is_interstitial_fail (g:gs) and then
    // is_interstitial_fail_recheck (gs:a) and shows MAX's ad; with MAX out of fill too the walk
    // ends and the next screen opens without waiting for the timer.
    @Test
    public void interstitialFallsBackThroughBothFailTables() throws Exception {
        launch();
        config().preloadEnabled = "0";
        config().interstitialInterval = 1;
        MobileAds.noFill = true;
        Activity intro = open(Feature1Activity.class);
        assertFalse(opensAtOnce(intro, R.id.tvNext));
        assertEquals("a", ads.interstitial2.InterstitialManager.instanceKey);
        AppLovinSdk.noFill = true;
        assertFalse(opensAtOnce(intro, R.id.tvNext));
        assertNull(AdsConstantClass.adsTimer);
    }

    // The network pickers take a sequence's codes in turn: banner_sequence "a,u" gives MAX and
    // Unity banners on two screens in a row.
    @Test
    public void pickerTakesTheSequenceInTurn() throws Exception {
        launch();
        config().preloadBanner = "0";
        config().bannerSequence = "a,u";
        HashSet<Class<?>> banners = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            Activity main = open(MainActivity.class);
            idle();
            banners.add(child(main, R.id.bannerLayout).getClass());
        }
        assertEquals(new HashSet<>(Arrays.asList(MaxAdView.class, BannerView.class)), banners);
    }

    // With no ad ready the slots are hidden: Google, MAX and Facebook out of fill, so neither the
    // networks nor their fail-table networks refill what the first screen used; preloaded or
    // loaded on demand, the next screens hide the banner and the native.
    @Test
    public void nothingReadyHidesTheSlots() throws Exception {
        launch();
        BannerAdManager.adManagerLoadState = BannerAdManager.facebookLoadState = BannerAdManager.unityLoadState = BannerAdManager.appLovinLoadState = 0;
        NativePreloader.adManagerLoadState = NativePreloader.facebookLoadState = NativePreloader.maxLoadState = 0;
        MobileAds.noFill = AppLovinSdk.noFill = AudienceNetworkAds.noFill = true;
        open(MainActivity.class);
        for (String preload : new String[] {"1", "0"}) {
            config().preloadBanner = config().nativePreload = preload;
            Activity next = open(MainActivity.class);
            idle();
            assertEquals(preload, View.GONE, next.findViewById(R.id.bannerLayout).getVisibility());
            assertEquals(preload, View.GONE, next.findViewById(R.id.adsLayout1).getVisibility());
        }
    }

    // A preloaded Facebook native is styled by the config: Ads_BG_Color, native_static_text, and
    // the placeholder is hidden.
    @Test
    public void nativeStyledByConfig() throws Exception {
        launch();
        config().showNative = "f";
        open(MainActivity.class);
        idle();
        Activity main = open(MainActivity.class);
        View ad = child(main, R.id.adsLayout1);
        assertTrue(ad instanceof NativeAdLayout);
        assertEquals(0xFFF4F6FA, ((ColorDrawable) ad.getBackground()).getColor());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertFalse(placeholderShown(main));
    }

    // A banner that loads after showBanner hid the layout (nothing loaded then) is shown: the
    // layout is made visible again, in both on-demand banner holders.
    @Test
    public void aBannerLoadedAfterTheLayoutWasHiddenIsShown() throws Exception {
        launch();
        Activity main = open(MainActivity.class);
        View layout = main.findViewById(R.id.bannerLayout);
        ads.banner.BannerAds.adMobState = ads.banner.BannerAds.adManagerState = ads.banner.BannerAds.fbState = ads.banner.BannerAds.unityState = ads.banner.BannerAds.appLovinState = 0;
        ads.banner.BannerAds.showBanner(main);
        assertEquals(View.GONE, layout.getVisibility());
        ads.banner.BannerAds.adMobView = new AdView(main);
        ads.banner.BannerAds.adMobState = AdsConstantClass.loadedState;
        ads.banner.BannerAds.showBanner(main);
        assertEquals(View.VISIBLE, layout.getVisibility());

        app.ads.banner.BannerAds.adMobState = app.ads.banner.BannerAds.adManagerState = app.ads.banner.BannerAds.facebookState = app.ads.banner.BannerAds.unityState = app.ads.banner.BannerAds.applovinState = 0;
        app.ads.banner.BannerAds.showBanner(main);
        assertEquals(View.GONE, layout.getVisibility());
        app.ads.banner.BannerAds.adMobView = new AdView(main);
        app.ads.banner.BannerAds.adMobState = AdsConstantClass.loadedState;
        app.ads.banner.BannerAds.showBanner(main);
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    // An AppLovin native (MAX's MREC) shown on a card's first pass stays shown when the card
    // takes more than one pass.
    @Test
    public void appLovinNativeStaysShownOnACardOfTwoPasses() throws Exception {
        launch();
        Activity main = open(MainActivity.class);
        CardView card = main.findViewById(R.id.adsLayout1);
        NativeAdManager.activity = main;
        NativeAdManager.adType = "a";
        NativeAdManager.adsPerView = 2;
        NativeAdManager.appLovinAdView = new MaxAdView("unit", main);
        NativeAdManager.appLovinLoadState = AdsConstantClass.loadedState;
        try {
            NativeAdManager.showNativeAds(main, card);
        } finally {
            NativeAdManager.adsPerView = 1;
        }
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(NativeAdManager.appLovinAdView, card.getChildAt(0));
    }

    // Without promoted apps or preloaded natives, the exit sheet loads its native on demand (here
    // MAX's MREC).
    @Test
    public void exitSheetLoadsItsNativeOnDemand() throws Exception {
        launch();
        config().appList = new ArrayList<>();
        config().nativePreload = "0";
        config().showNative = "a";
        open(MainActivity.class).onBackPressed();
        idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(((android.view.ViewGroup) sheet.findViewById(R.id.adsLayoutFragment)).getChildAt(0) instanceof MaxAdView);
    }

    // A preloaded Facebook native in the exit sheet, with no colours or button text in the config,
    // takes the app's own colours and the ad's own button text.
    @Test
    public void exitSheetPreloadedNativeWithoutConfigStyling() throws Exception {
        launch();
        config().appList = new ArrayList<>();
        config().showNative = "f";
        open(MainActivity.class).onBackPressed();
        idle();
        config().backgroundColor = config().buttonText = config().buttonColor = null;
        Activity main = open(MainActivity.class);
        main.onBackPressed();
        idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        View ad = ((android.view.ViewGroup) sheet.findViewById(R.id.adsLayoutFragment)).getChildAt(0);
        assertTrue(ad instanceof NativeAdLayout);
        assertEquals(main.getResources().getColor(R.color.adsbgColor), ((ColorDrawable) ad.getBackground()).getColor());
    }

    // The back-press interstitial loaded on demand: the screen stays behind the loading dialog
    // and closes once the ad is closed; with back-press ads off (backCycle 0) it closes at once.
    @Test
    public void backPressAdOnDemandThenTheScreenCloses() throws Exception {
        launch();
        config().preloadEnabled = "0";
        config().backCycle = 1;
        config().appOpenCycle = 0;
        Activity screen = open(Feature1Activity.class);
        screen.onBackPressed();
        assertTrue(AdsConstantClass.loadingDialog.isShowing());
        assertFalse(screen.isFinishing());
        idle();
        assertTrue(screen.isFinishing());
        assertFalse(AdsConstantClass.loadingDialog.isShowing());

        config().backCycle = 0;
        Activity other = open(Feature1Activity.class);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
