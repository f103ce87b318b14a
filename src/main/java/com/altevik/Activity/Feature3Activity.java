/*
 * Shows an intermediate screen with native and banner ads. Next opens MainViewActivity behind a
 * preloaded interstitial, and when the remote ad config has optionScreen equal to 1 it also stores
 * OptionScreen as true in the preferences inherited from BaseActivity. Back goes through the back
 * interstitial.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import app.ads2.AdsConfig;
import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class Feature3Activity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature3);

        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvNext).setOnClickListener(view -> {
            AdsDisplayHelper.showPreloadInterstitial(Feature3Activity.this, new Intent(Feature3Activity.this, MainViewActivity.class), false);
            // The model is checked for null, then the boxed optionScreen, and only then compared
            // with 1, because comparing a null Integer with 1 would unbox it and throw.
            if (AdsConfig.getAdsResponseModel() !=null && AdsConfig.getAdsResponseModel().optionScreen !=null
                    && AdsConfig.getAdsResponseModel().optionScreen==1) {
                editor = preferences.edit();
                editor.putBoolean("OptionScreen", true);
                editor.apply();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the ad helper, and super.onBackPressed is not called here.
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
