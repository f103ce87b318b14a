package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.m_2;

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

        // m_2.R is a shared static field set by the category buttons in
        // MainViewActivity. If it is still null when this screen opens, equals() throws.
        if (m_2.R.equals("weapon")) {
            (findViewById(R.id.llWeapon)).setVisibility(View.VISIBLE);
        }

        // Only these five categories get a background. "map" has no branch, so its image keeps the
        // layout's default background.
        if (m_2.R.equals("pet")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_pet);
        } else if (m_2.R.equals("weapon")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_weapon);
        } else if (m_2.R.equals("bundle")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_bundle);
        } else if (m_2.R.equals("character")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_char);
        } else if (m_2.R.equals("emote")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_emot);
        }

        ((TextView) findViewById(R.id.tvDamage)).setText(String.valueOf(m_2.X));
        ((TextView) findViewById(R.id.tvMagazin)).setText(String.valueOf(m_2.Z));
        ((TextView) findViewById(R.id.tvRange)).setText(String.valueOf(m_2.Y));
        ((TextView) findViewById(R.id.tvAccuracy)).setText(String.valueOf(m_2.W));
        ((SeekBar) findViewById(R.id.sbDamage)).setProgress(m_2.X);
        ((SeekBar) findViewById(R.id.sbMagazin)).setProgress(m_2.Z);
        ((SeekBar) findViewById(R.id.sbRange)).setProgress(m_2.Y);
        ((SeekBar) findViewById(R.id.sbAccuracy)).setProgress(m_2.W);
        // All item data comes from static fields on m_2 that are filled
        // elsewhere. This screen only reads them and never resets them.
        infoImageView.setImageResource(m_2.V);
        nameView.setText(m_2.S);
        mainInfoView.setText(m_2.T);
        subInfoView.setText(m_2.U);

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
