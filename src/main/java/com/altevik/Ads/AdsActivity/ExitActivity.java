/*
 * Builds the exit screen: a three-column grid of ExitAdapter items when the config's appList is
 * non-empty, and three buttons that go back, open this app's store page, or close the task's
 * activities.
 */
package com.altevik.Ads.AdsActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import base.BaseActivity;

import adapters.ExitAdapter;

import app.ads2.AdsConfig;

public class ExitActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        RecyclerView recyclerView = findViewById(R.id.RV_TrendingApps);
        // The list is wired only when appList has at least one entry. Otherwise the
        // RecyclerView gets no adapter and shows nothing.
        if (AdsConfig.getAdsResponseModel() != null && AdsConfig.getAdsResponseModel().appList != null
                && AdsConfig.getAdsResponseModel().appList.size() > 0) {
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
            RecyclerView.Adapter adapter = new ExitAdapter(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        TextView cancel = findViewById(R.id.TV_Cancel);
        TextView rate = findViewById(R.id.TV_Rate);
        TextView exit = findViewById(R.id.TV_Exit);

        // Runs the inherited onBackPressed, since this class doesn't override it.
        cancel.setOnClickListener(v -> onBackPressed());
        rate.setOnClickListener(v -> {
            final String appPackageName = getPackageName();
            try {
                // The market: scheme needs a store app to handle it; when none does,
                // ActivityNotFoundException falls through to the https page for the same package
                // name.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
        // finishAffinity closes this activity and every activity below it in the current task that
        // shares its affinity.
        exit.setOnClickListener(v -> finishAffinity());
    }


}
