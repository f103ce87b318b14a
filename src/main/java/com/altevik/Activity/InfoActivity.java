package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.FallbackInterstitialManager;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class InfoActivity extends BaseActivity {
    public TextView nameView, mainInfoView, subInfoView;
    public ImageView infoImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        nameView = findViewById(R.id.tvName);
        mainInfoView = findViewById(R.id.tvMainInfo);
        subInfoView = findViewById(R.id.tvSubInfo);
        infoImageView = findViewById(R.id.ivInfoImage);

        // selectedCategory is a shared static field set by the category buttons in
        // MainViewActivity. If it is still null when this screen opens, equals() throws.
        if (FallbackInterstitialManager.selectedCategory.equals("weapon")) {
            (findViewById(R.id.llWeapon)).setVisibility(View.VISIBLE);
        }

        // Only these five categories get a background. "map" has no branch, so its image keeps the
        // layout's default background.
        if (FallbackInterstitialManager.selectedCategory.equals("pet")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_pet);
        } else if (FallbackInterstitialManager.selectedCategory.equals("weapon")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_weapon);
        } else if (FallbackInterstitialManager.selectedCategory.equals("bundle")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_bundle);
        } else if (FallbackInterstitialManager.selectedCategory.equals("character")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_char);
        } else if (FallbackInterstitialManager.selectedCategory.equals("emote")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_emot);
        }

        ((TextView) findViewById(R.id.tvDamage)).setText(String.valueOf(FallbackInterstitialManager.damage));
        ((TextView) findViewById(R.id.tvMagazin)).setText(String.valueOf(FallbackInterstitialManager.magazine));
        ((TextView) findViewById(R.id.tvRange)).setText(String.valueOf(FallbackInterstitialManager.range));
        ((TextView) findViewById(R.id.tvAccuracy)).setText(String.valueOf(FallbackInterstitialManager.accuracy));
        ((SeekBar) findViewById(R.id.sbDamage)).setProgress(FallbackInterstitialManager.damage);
        ((SeekBar) findViewById(R.id.sbMagazin)).setProgress(FallbackInterstitialManager.magazine);
        ((SeekBar) findViewById(R.id.sbRange)).setProgress(FallbackInterstitialManager.range);
        ((SeekBar) findViewById(R.id.sbAccuracy)).setProgress(FallbackInterstitialManager.accuracy);
        // All item data comes from static fields on FallbackInterstitialManager that are filled
        // elsewhere. This screen only reads them and never resets them.
        infoImageView.setImageResource(FallbackInterstitialManager.imageRes);
        nameView.setText(FallbackInterstitialManager.itemName);
        mainInfoView.setText(FallbackInterstitialManager.mainInfo);
        subInfoView.setText(FallbackInterstitialManager.subInfo);

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        // Next always leads to level selection, whatever category was chosen.
        findViewById(R.id.tvNext).setOnClickListener(view -> AdsDisplayHelper.showPreloadInterstitial(InfoActivity.this, new Intent(InfoActivity.this, SelectLevelActivity.class), false));
    }

    /**
     * Back shows the back interstitial rather than calling super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
