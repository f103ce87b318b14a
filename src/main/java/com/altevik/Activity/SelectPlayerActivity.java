/*
 * Shows six player buttons that all do the same thing: each calls openActivateInfo, which opens
 * ActivateInfoActivity through a preloaded interstitial. Which player was tapped is therefore not
 * recorded. The screen also loads native and banner ads, and Back goes through the back
 * interstitial.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class SelectPlayerActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_player);

        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvPlayer1).setOnClickListener(view -> openActivateInfo());
        findViewById(R.id.tvPlayer2).setOnClickListener(view -> openActivateInfo());
        findViewById(R.id.tvPlayer3).setOnClickListener(view -> openActivateInfo());
        findViewById(R.id.tvPlayer4).setOnClickListener(view -> openActivateInfo());
        findViewById(R.id.tvPlayer5).setOnClickListener(view -> openActivateInfo());
        findViewById(R.id.tvPlayer6).setOnClickListener(view -> openActivateInfo());
    }

    /**
     * The Intent carries no extras, so ActivateInfoActivity gets no information about the chosen
     * player.
     */
    public void openActivateInfo() {
        AdsDisplayHelper.showPreloadInterstitial(SelectPlayerActivity.this, new Intent(SelectPlayerActivity.this, ActivateInfoActivity.class), false);
    }

    @Override
    public void onBackPressed() {
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
