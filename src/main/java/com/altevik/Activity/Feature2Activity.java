/*
 * Next step of the sequence: shows a native ad and a banner, and on Next gives Feature3Activity's
 * Intent to the helper's preload interstitial rather than starting it directly; the back arrow and
 * the system back key both reach the helper's back interstitial.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class Feature2Activity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature2);

        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvNext).setOnClickListener(view -> AdsDisplayHelper.showPreloadInterstitial(Feature2Activity.this, new Intent(Feature2Activity.this, Feature3Activity.class), false));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether this screen finishes depends on the
        // helper.
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
