package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.LogHelper;

import adunit.AdUnitIdResolver;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads.banner.BannerAds;
import banner.PreloadBannerAds;

import ads.AdsConfig;
import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class SettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Preloaded banner when the config asks for it, otherwise a banner loaded on the spot
        if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().preloadBanner != null
                && AdsConfig.getAdsResponseModel().preloadBanner.equals("1")) {
            String preloadAdUnitId = PreloadBannerAds.adUnitId;
            // The layout is looked up by resource name at runtime, so a renamed id is not caught
            // at build time. A missing layout falls through to the else branch below.
            LinearLayout layout = (LinearLayout) findViewById(getResources()
                    .getIdentifier("bannerLayout", "id", getPackageName()));
            if (layout != null) {
                // The five preloaded slots are tried in order, first to fifth. The first one with
                // a non-null view in loaded state is shown, and at most one slot is used per
                // screen.
                if (PreloadBannerAds.firstBannerView != null && PreloadBannerAds.firstBannerState == AdsConstantClass.loadedState) {
                    LogHelper.appendAndLog(new StringBuilder("showPreloadBannerAds : "), PreloadBannerAds.adUnitId, "h");
                    try {
                        // A View that already has a parent cannot be added to another layout;
                        // addView would throw. It is detached from its old parent, and that parent
                        // is hidden, before being attached here.
                        layout.removeAllViews();
                        if (PreloadBannerAds.firstBannerView.getParent() != null) {
                            ((ViewGroup) PreloadBannerAds.firstBannerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) PreloadBannerAds.firstBannerView.getParent()).removeView(PreloadBannerAds.firstBannerView);
                        }
                        layout.addView(PreloadBannerAds.firstBannerView);
                    } catch (Exception e) {
                        // Any failure while moving the view is rethrown unchecked, so it crashes
                        // onCreate instead of leaving the layout half-filled.
                        throw new RuntimeException(e);
                    }
                    // The slot state is set to 0 after use. This slot is picked again only once
                    // its state matches loadedState.
                    PreloadBannerAds.firstBannerState = 0;
                } else if (PreloadBannerAds.secondBannerView != null && PreloadBannerAds.secondBannerState == AdsConstantClass.loadedState) {
                    LogHelper.appendAndLog(new StringBuilder("showPreloadBannerAds : "), PreloadBannerAds.adUnitId, "h");
                    try {
                        layout.removeAllViews();
                        if (PreloadBannerAds.secondBannerView.getParent() != null) {
                            ((ViewGroup) PreloadBannerAds.secondBannerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) PreloadBannerAds.secondBannerView.getParent()).removeView(PreloadBannerAds.secondBannerView);
                        }
                        layout.addView(PreloadBannerAds.secondBannerView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    PreloadBannerAds.secondBannerState = 0;
                } else if (PreloadBannerAds.thirdBannerView != null && PreloadBannerAds.thirdBannerState == AdsConstantClass.loadedState) {
                    LogHelper.appendAndLog(new StringBuilder("showPreloadBannerAds : "), PreloadBannerAds.adUnitId, "h");
                    try {
                        layout.removeAllViews();
                        if (PreloadBannerAds.thirdBannerView.getParent() != null) {
                            ((ViewGroup) PreloadBannerAds.thirdBannerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) PreloadBannerAds.thirdBannerView.getParent()).removeView(PreloadBannerAds.thirdBannerView);
                        }
                        layout.addView(PreloadBannerAds.thirdBannerView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    PreloadBannerAds.thirdBannerState = 0;
                } else if (PreloadBannerAds.fourthBannerView != null && PreloadBannerAds.fourthBannerState == AdsConstantClass.loadedState) {
                    LogHelper.appendAndLog(new StringBuilder("showPreloadBannerAds : "), PreloadBannerAds.adUnitId, "h");
                    try {
                        layout.removeAllViews();
                        if (PreloadBannerAds.fourthBannerView.getParent() != null) {
                            ((ViewGroup) PreloadBannerAds.fourthBannerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) PreloadBannerAds.fourthBannerView.getParent()).removeView(PreloadBannerAds.fourthBannerView);
                        }
                        layout.addView(PreloadBannerAds.fourthBannerView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    PreloadBannerAds.fourthBannerState = 0;
                } else if (PreloadBannerAds.fifthBannerView != null && PreloadBannerAds.fifthBannerState == AdsConstantClass.loadedState) {
                    LogHelper.appendAndLog(new StringBuilder("showPreloadBannerAds : "), PreloadBannerAds.adUnitId, "h");
                    try {
                        layout.removeAllViews();
                        if (PreloadBannerAds.fifthBannerView.getParent() != null) {
                            ((ViewGroup) PreloadBannerAds.fifthBannerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) PreloadBannerAds.fifthBannerView.getParent()).removeView(PreloadBannerAds.fifthBannerView);
                        }
                        layout.addView(PreloadBannerAds.fifthBannerView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    PreloadBannerAds.fifthBannerState = 0;
                } else {
                    String tag = AdsConstantClass.adsTag;
                    Log.d("h", "showPreloadBannerAds : No Ad Loaded Found");
                    // When no slot is ready, the banner area is hidden instead of being left
                    // empty.
                    layout.setVisibility(View.GONE);
                }
            } else {
                String tag = AdsConstantClass.adsTag;
                Log.d("h", "showPreloadBannerAds : adLayout Null Found");
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
            }
            // A reload is requested on every pass through the preload branch, whether or not a
            // banner was shown.
            PreloadBannerAds.loadPreloadBanner(this);
        } else {
            String bannerAdUnitId = BannerAds.adUnitId;
            View bannerLayout = (LinearLayout) findViewById(getResources().getIdentifier("bannerLayout", "id", getPackageName()));
            if (bannerLayout != null) {
                // The banner area is made visible before the load result is known.
                bannerLayout.setVisibility(View.VISIBLE);
            }
            // A live banner loads only when all of these hold: the network is available, the
            // config is present, bannerStatus is non-null and non-zero, and the ad source is 0.
            // Anything else shows the fallback banner.
            if (AdsConstantClass.isNetworkAvailable(this) && AdsConfig.getAdsResponseModel() != null
                    && AdsConfig.getAdsResponseModel().bannerStatus != null && AdsConfig.getAdsResponseModel().bannerStatus != 0
                    && AdUnitIdResolver.getAdSource() == 0) {
                // The unit id is stored in BannerAds before loading, so loadBanner reads the
                // resolved id, not the previous one.
                BannerAds.adUnitId = AdUnitIdResolver.getBannerId();
                LogHelper.appendAndLog(new StringBuilder("showBannerAds : "), BannerAds.adUnitId, "c");
                BannerAds.bannerRequested = "1";
                BannerAds.loadBanner(this);
            } else {
                Log.d("c", "Banner : showBannerAds: Ads Not Found");
                BannerAds.showFallbackBanner(this);
            }
        }

        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
        // Privacy and About open directly with no interstitial. Share and rate go through
        // AdsConstantClass.
        findViewById(R.id.tvPrivacy).setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, PrivacyActivity.class)));
        findViewById(R.id.tvShareApp).setOnClickListener(view -> AdsConstantClass.shareApp(SettingActivity.this));
        findViewById(R.id.tvRateUs).setOnClickListener(view -> AdsConstantClass.openAppOnPlayStore(SettingActivity.this));
        findViewById(R.id.tvAboutUs).setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, AboutUsActivity.class)));
    }

    /**
     * Back shows the back interstitial rather than calling super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
