/*
 * Serves as the hub screen. It shows a rate dialog and loads native and banner ads. Each of the
 * six category buttons stores a string in the static SelectedItem.category and opens MenuActivity
 * through an on-the-spot interstitial, and later screens such as InfoActivity read that shared
 * field to style their content. Settings opens through a preloaded interstitial, and Back shows
 * the exit dialog.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.SelectedItem;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class MainViewActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_view);

        AdsConstantClass.showRateDialog(this);
        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        findViewById(R.id.ivSetting).setOnClickListener(view ->
                AdsDisplayHelper.showPreloadInterstitial(MainViewActivity.this, new Intent(MainViewActivity.this, SettingActivity.class), false)
        );
        findViewById(R.id.ivPet).setOnClickListener(view -> {
            // Unlike the other buttons, this one opens the menu before setting the category, but
            // the assignment still finishes inside this same click handler.
            openMenu(this);
            SelectedItem.category = "pet";
        });
        findViewById(R.id.ivWeapons).setOnClickListener(view -> {
            SelectedItem.category = "weapon";
            openMenu(this);
        });
        findViewById(R.id.ivBundles).setOnClickListener(view -> {
            SelectedItem.category = "bundle";
            openMenu(this);
        });
        findViewById(R.id.ivCharacter).setOnClickListener(view -> {
            SelectedItem.category = "character";
            openMenu(this);
        });
        findViewById(R.id.ivMaps).setOnClickListener(view -> {
            SelectedItem.category = "map";
            openMenu(this);
        });
        findViewById(R.id.ivEmotes).setOnClickListener(view -> {
            SelectedItem.category = "emote";
            openMenu(this);
        });
    }

    /**
     * This is static so all six handlers share one helper, which is why it takes the activity as a
     * parameter.
     */
    public static void openMenu(MainViewActivity mainViewActivity) {
        AdsDisplayHelper.showInstanceInterstitial(mainViewActivity, new Intent(mainViewActivity, MenuActivity.class), false);
    }

    @Override
    public void onBackPressed() {
        AdsConstantClass.showExitDialog(this);
    }
}
