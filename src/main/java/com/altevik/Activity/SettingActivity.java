/*
 * Builds the settings screen and fills its banner slot in one of two ways, chosen by the remote ad
 * config. When preloadBanner is "1", it takes an already loaded banner view from BannerAdManager's
 * static fields, checking five slots in a fixed order. It moves that view into this screen's
 * layout and then asks BannerAdManager to load another. Otherwise it shows the banner layout and
 * either starts a fresh load through BannerAds or falls back to BannerAds.showBanner. The other
 * buttons open the privacy and about pages, share the app or open the store listing.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import adunit.AdUnitIdResolver;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads.banner.BannerAds;
import ads.banner.BannerAdManager;

import app.ads2.AdsConfig;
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
            // The layout is looked up by resource name at run time rather than through R.id, so a
            // layout without an id named bannerLayout gives null and no banner is placed.
            LinearLayout layout = findViewById(getResources()
                    .getIdentifier("bannerLayout", "id", getPackageName()));
            if (layout != null) {
                // Only the first slot in this order whose view exists and whose state equals
                // loadedState is used; later slots are left untouched even if they are also
                // loaded.
                if (BannerAdManager.adMobAdView != null && BannerAdManager.adMobLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        // A View can have only one parent, so the banner is removed from its
                        // previous container, which is also hidden, before addView; adding a view
                        // that is still attached throws IllegalStateException.
                        layout.removeAllViews();
                        if (BannerAdManager.adMobAdView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.adMobAdView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.adMobAdView.getParent()).removeView(BannerAdManager.adMobAdView);
                        }
                        layout.addView(BannerAdManager.adMobAdView);
                    } catch (Exception e) {
                        // Any failure while moving the view is rethrown unchecked, so it
                        // propagates out of onCreate instead of being logged.
                        throw new RuntimeException(e);
                    }
                    // Resetting the state to 0 marks this preloaded view as used, so later checks
                    // of this slot fail until its state equals loadedState again.
                    BannerAdManager.adMobLoadState = 0;
                } else if (BannerAdManager.adManagerView != null && BannerAdManager.adManagerLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        layout.removeAllViews();
                        if (BannerAdManager.adManagerView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.adManagerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.adManagerView.getParent()).removeView(BannerAdManager.adManagerView);
                        }
                        layout.addView(BannerAdManager.adManagerView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    BannerAdManager.adManagerLoadState = 0;
                } else if (BannerAdManager.facebookAdView != null && BannerAdManager.facebookLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        layout.removeAllViews();
                        if (BannerAdManager.facebookAdView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.facebookAdView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.facebookAdView.getParent()).removeView(BannerAdManager.facebookAdView);
                        }
                        layout.addView(BannerAdManager.facebookAdView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    BannerAdManager.facebookLoadState = 0;
                } else if (BannerAdManager.unityBannerView != null && BannerAdManager.unityLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        layout.removeAllViews();
                        if (BannerAdManager.unityBannerView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.unityBannerView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.unityBannerView.getParent()).removeView(BannerAdManager.unityBannerView);
                        }
                        layout.addView(BannerAdManager.unityBannerView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    BannerAdManager.unityLoadState = 0;
                } else if (BannerAdManager.appLovinAdView != null && BannerAdManager.appLovinLoadState == AdsConstantClass.loadedState) {
                    Log.d("h", "showPreloadBannerAds : " + BannerAdManager.bannerType);
                    try {
                        layout.removeAllViews();
                        if (BannerAdManager.appLovinAdView.getParent() != null) {
                            ((ViewGroup) BannerAdManager.appLovinAdView.getParent()).setVisibility(View.GONE);
                            ((ViewGroup) BannerAdManager.appLovinAdView.getParent()).removeView(BannerAdManager.appLovinAdView);
                        }
                        layout.addView(BannerAdManager.appLovinAdView);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    BannerAdManager.appLovinLoadState = 0;
                } else {
                    Log.d("h", "showPreloadBannerAds : No Ad Loaded Found");
                    // With no ready banner the slot is hidden, so no empty space is left on
                    // screen.
                    layout.setVisibility(View.GONE);
                }
            } else {
                Log.d("h", "showPreloadBannerAds : adLayout Null Found");
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
            }
            // A new preload is requested every time this branch runs, whether or not a banner was
            // placed and even when the layout was not found.
            BannerAdManager.loadPreloadBanner(this);
        } else {
            // This uses the same lookup by name, and the slot is made visible before either load
            // path runs.
            LinearLayout bannerLayout = findViewById(getResources().getIdentifier("bannerLayout", "id", getPackageName()));
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.VISIBLE);
            }
            // A live banner loads only when all of these hold: the network is available, the
            // config is present, bannerStatus is non-null and non-zero, and the banner counter is 0.
            // Anything else shows the fallback banner.
            if (AdsConstantClass.isNetworkConnected(this) && AdsConfig.getAdsResponseModel() != null
                    && AdsConfig.getAdsResponseModel().bannerStatus != null && AdsConfig.getAdsResponseModel().bannerStatus != 0
                    && AdUnitIdResolver.getBannerCounter() == 0) {
                // The ad unit id comes from AdUnitIdResolver and is handed over through the static
                // BannerAds.adSequence field rather than as an argument.
                BannerAds.adSequence = AdUnitIdResolver.getBannerId();
                Log.d("c", "showBannerAds : " + BannerAds.adSequence);
                // The flag is a string "1", the same form in which preloadBanner is compared
                // above.
                BannerAds.failEnabled = "1";
                BannerAds.loadBanner(this);
            } else {
                Log.d("c", "Banner : showBannerAds: Ads Not Found");
                BannerAds.showBanner(this);
            }
        }

        // These listeners are attached after whichever banner path ran, so an exception rethrown
        // above would stop them from being set.
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
        // Privacy and About open directly, with no interstitial, unlike Back.
        findViewById(R.id.tvPrivacy).setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, PrivacyActivity.class)));
        findViewById(R.id.tvShareApp).setOnClickListener(view -> AdsConstantClass.shareApp(SettingActivity.this));
        findViewById(R.id.tvRateUs).setOnClickListener(view -> AdsConstantClass.openAppOnPlayStore(SettingActivity.this));
        findViewById(R.id.tvAboutUs).setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, AboutUsActivity.class)));
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the ad helper instead of finishing directly.
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
