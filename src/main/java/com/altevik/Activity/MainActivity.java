/*
 * Acts as the start screen, with rate, share and privacy buttons and a Start button whose
 * destination depends on the remote ad config. When featureScreen is present and not 1, Start
 * opens Feature1Activity behind an on-the-spot interstitial. Otherwise, including when the config
 * or the field is missing, it opens MainViewActivity behind a preloaded interstitial and may set
 * the OptionScreen preference. Back shows an exit dialog.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads2.AdsConfig;
import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));
        AdsDisplayHelper.showNativeAds(this, 120, 1);

        findViewById(R.id.ivRateUs).setOnClickListener(view -> AdsConstantClass.openAppOnPlayStore(MainActivity.this));
        findViewById(R.id.tvStart).setOnClickListener(view -> {
            // Example: a featureScreen of 0 or 2 leads to Feature1Activity, while 1 or null falls
            // to the else branch, so MainViewActivity is the default.
            if (AdsConfig.getAdsResponseModel()!=null && AdsConfig.getAdsResponseModel().featureScreen !=null
                    && AdsConfig.getAdsResponseModel().featureScreen!=1) {
                AdsDisplayHelper.showInstanceInterstitial(MainActivity.this, new Intent(MainActivity.this, Feature1Activity.class), false);

            } else {
                AdsDisplayHelper.showPreloadInterstitial(MainActivity.this, new Intent(MainActivity.this, MainViewActivity.class), false);
                if (AdsConfig.getAdsResponseModel()!=null && AdsConfig.getAdsResponseModel().optionScreen!=null
                        && AdsConfig.getAdsResponseModel().optionScreen==1) {
                    editor = preferences.edit();
                    editor.putBoolean("OptionScreen", true);
                    editor.apply();
                }
            }
        });

        // The privacy page opens directly, with no interstitial.
        findViewById(R.id.tvPrivacy).setOnClickListener(view ->
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class))
        );

        findViewById(R.id.ivShareApp).setOnClickListener(view -> AdsConstantClass.shareApp(MainActivity.this));
    }

    @Override
    public void onBackPressed() {
        AdsConstantClass.showExitDialog(this);
    }
}
