/*
 * Shows a single-column list from AppListAdapter and a Next button that leaves through a preloaded
 * interstitial. The target is MainActivity or MainViewActivity. It is chosen from the config's
 * optionScreenMode and mainScreenType plus the saved OptionScreen flag. Back presses open the
 * shared exit dialog instead of closing the screen.
 */
package com.altevik.Ads.AdsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Activity.MainActivity;
import com.altevik.Activity.MainViewActivity;
import com.altevik.Ads.AdsOther.AdsConstantClass;


import adapters.AppListAdapter;

import app.ads2.AdsConfig;
import app.ads2.AdsDisplayHelper;

import base.BaseActivity;

public class AdsAppListActivity extends BaseActivity {


    public RecyclerView recyclerView;
    public AppListAdapter adapter;
    public TextView nextButton;
    /**
     * Overrides back without calling super, so back never finishes this screen;
     * AdsConstantClass.showExitDialog takes over instead.
     */
    @Override
    public final void onBackPressed() {
        AdsConstantClass.showExitDialog(this);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_app_list);

        recyclerView = findViewById(R.id.RV_TrendingApps);
        nextButton = findViewById(R.id.TV_Next);

        // A span count of 1 makes the grid lay items out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        adapter = new AppListAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        nextButton.setOnClickListener(v -> {
            AdsAppListActivity activity = AdsAppListActivity.this;

            // Routing: optionScreenMode 2 or mainScreenType 0 goes to MainViewActivity. Mode 1
            // goes to MainActivity only while the OptionScreen preference is unset and
            // mainScreenType is non-zero. Otherwise a non-zero mainScreenType picks MainActivity,
            // and everything else, including a null config, picks MainViewActivity. Example: mode
            // 1, type 3, OptionScreen true gives MainViewActivity; mode null, type 3 gives
            // MainActivity.
            if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().optionScreenMode != null && AdsConfig.getAdsResponseModel().optionScreenMode == 2
                    || AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().mainScreenType != null && AdsConfig.getAdsResponseModel().mainScreenType == 0) {
                AdsDisplayHelper.showPreloadInterstitial(activity, new Intent(activity, MainViewActivity.class), true);
            } else if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().optionScreenMode != null && AdsConfig.getAdsResponseModel().optionScreenMode == 1) {
                // OptionScreen reads as false when it was never written.
                if (!BaseActivity.prefs.getBoolean("OptionScreen", false)) {
                    if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().mainScreenType != null && AdsConfig.getAdsResponseModel().mainScreenType != 0) {
                        AdsDisplayHelper.showPreloadInterstitial(activity, new Intent(activity, MainActivity.class), true);
                    } else {
                        AdsDisplayHelper.showPreloadInterstitial(activity, new Intent(activity, MainViewActivity.class), true);
                    }
                } else {
                    AdsDisplayHelper.showPreloadInterstitial(activity, new Intent(activity, MainViewActivity.class), true);
                }

            } else if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().mainScreenType != null && AdsConfig.getAdsResponseModel().mainScreenType != 0) {
                AdsDisplayHelper.showPreloadInterstitial(activity, new Intent(activity, MainActivity.class), true);
            } else {
                AdsDisplayHelper.showPreloadInterstitial(activity, new Intent(activity, MainViewActivity.class), true);
            }
        });
    }
}
