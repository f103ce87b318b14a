/*
 * Shows an info screen with a native ad and a banner from AdsDisplayHelper; the back arrow and the
 * system back key both go through the helper's back interstitial.
 */
package com.altevik.Activity;

import android.os.Bundle;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class ActivateInfoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_info);

        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }

    /**
     * super.onBackPressed is not called here, so whether and when this screen closes depends on
     * the helper.
     */
    @Override
    public void onBackPressed() {
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
