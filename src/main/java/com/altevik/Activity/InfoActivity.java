/*
 * Renders one item whose data lives in static fields of SelectedItem: its name, two text blocks,
 * an image and a background chosen by category. For weapons it also shows a stats panel where
 * damage, magazine, range and accuracy each appear as a number and as SeekBar progress. Next opens
 * SelectLevelActivity through a preloaded interstitial, and Back goes through the back
 * interstitial.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.SelectedItem;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class InfoActivity extends BaseActivity {
    /**
     * These view references are null until setContentView and the lookups in onCreate have run, so
     * they must not be used before that.
     */
    public TextView nameView, mainInfoView, subInfoView;
    public ImageView infoImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Ads are requested after setContentView so that bannerLayout can be found, with the same
        // 120 and 1 arguments the other screens pass.
        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        nameView = findViewById(R.id.tvName);
        mainInfoView = findViewById(R.id.tvMainInfo);
        subInfoView = findViewById(R.id.tvSubInfo);
        infoImageView = findViewById(R.id.ivInfoImage);

        // SelectedItem.category is a shared static field set by the category buttons in
        // MainViewActivity. If it is still null when this screen opens, equals() throws.
        if (SelectedItem.category.equals("weapon")) {
            (findViewById(R.id.llWeapon)).setVisibility(View.VISIBLE);
        }

        // Picks the image background by category. Any other value, such as "map" set by
        // MainViewActivity, matches none of the five branches and leaves the layout's default
        // background in place.
        if (SelectedItem.category.equals("pet")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_pet);
        } else if (SelectedItem.category.equals("weapon")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_weapon);
        } else if (SelectedItem.category.equals("bundle")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_bundle);
        } else if (SelectedItem.category.equals("character")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_char);
        } else if (SelectedItem.category.equals("emote")) {
            infoImageView.setBackgroundResource(R.drawable.ic_bg_emot);
        }

        ((TextView) findViewById(R.id.tvDamage)).setText(String.valueOf(SelectedItem.damage));
        ((TextView) findViewById(R.id.tvMagazin)).setText(String.valueOf(SelectedItem.magazine));
        ((TextView) findViewById(R.id.tvRange)).setText(String.valueOf(SelectedItem.range));
        ((TextView) findViewById(R.id.tvAccuracy)).setText(String.valueOf(SelectedItem.accuracy));
        ((SeekBar) findViewById(R.id.sbDamage)).setProgress(SelectedItem.damage);
        ((SeekBar) findViewById(R.id.sbMagazin)).setProgress(SelectedItem.magazine);
        ((SeekBar) findViewById(R.id.sbRange)).setProgress(SelectedItem.range);
        ((SeekBar) findViewById(R.id.sbAccuracy)).setProgress(SelectedItem.accuracy);
        // All item data comes from static fields on SelectedItem that are filled
        // elsewhere. This screen only reads them and never resets them.
        infoImageView.setImageResource(SelectedItem.imageResId);
        nameView.setText(SelectedItem.name);
        mainInfoView.setText(SelectedItem.shortText);
        subInfoView.setText(SelectedItem.longText);

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        // The Intent carries no extras, so the chosen item is known only through SelectedItem's
        // static fields.
        findViewById(R.id.tvNext).setOnClickListener(view -> AdsDisplayHelper.showPreloadInterstitial(InfoActivity.this, new Intent(InfoActivity.this, SelectLevelActivity.class), false));
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the ad helper instead of finishing directly.
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
