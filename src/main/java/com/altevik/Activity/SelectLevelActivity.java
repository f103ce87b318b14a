/*
 * Lets the user pick one of six levels before moving on to SelectPlayerActivity. Each level view
 * sets its own flag and calls highlightLevel, which restyles all six views, marks the tapped one
 * and requests an interstitial. Next goes on only when at least one flag is true; otherwise it
 * shows a toast.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

public class SelectLevelActivity extends BaseActivity {
    public TextView level1View, level2View, level3View, level4View, level5View, level6View;
    /**
     * Flags are only ever set to true and never cleared. After tapping level 2 and then level 5,
     * both flags are true even though only level 5 is highlighted, and Next only checks that some
     * flag is set.
     */
    public boolean level1Selected, level2Selected, level3Selected, level4Selected, level5Selected, level6Selected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_level);

        AdsDisplayHelper.showNativeAds(this, 120, 1);
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));

        level1View = findViewById(R.id.tvLevel1);
        level2View = findViewById(R.id.tvLevel2);
        level3View = findViewById(R.id.tvLevel3);
        level4View = findViewById(R.id.tvLevel4);
        level5View = findViewById(R.id.tvLevel5);
        level6View = findViewById(R.id.tvLevel6);

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

        level1View.setOnClickListener(view -> {
            this.level1Selected = true;
            highlightLevel(level1View);
        });
        level2View.setOnClickListener(view -> {
            this.level2Selected = true;
            highlightLevel(level2View);
        });
        level3View.setOnClickListener(view -> {
            this.level3Selected = true;
            highlightLevel(level3View);
        });
        level4View.setOnClickListener(view -> {
            this.level4Selected = true;
            highlightLevel(level4View);
        });
        level5View.setOnClickListener(view -> {
            this.level5Selected = true;
            highlightLevel(level5View);
        });
        level6View.setOnClickListener(view -> {
            this.level6Selected = true;
            highlightLevel(level6View);
        });

        findViewById(R.id.tvNext).setOnClickListener(view -> {
            // With all six flags false, as on a freshly opened screen, the toast appears and no
            // activity is started.
            if (!this.level1Selected && !this.level2Selected && !this.level3Selected && !this.level4Selected
                    && !this.level5Selected && !this.level6Selected) {
                Toast.makeText(SelectLevelActivity.this, "Please select any one level!!", Toast.LENGTH_SHORT).show();
            } else {
                AdsDisplayHelper.showPreloadInterstitial(SelectLevelActivity.this, new Intent(SelectLevelActivity.this, SelectPlayerActivity.class), false);
            }
        });
    }

    /**
     * Every view is reset to the plain style first so that only one stays highlighted; otherwise
     * earlier picks would keep the selected background.
     */
    public void highlightLevel(TextView selectedView) {
        level1View.setBackgroundResource(R.drawable.bg_rounded_layout);
        level2View.setBackgroundResource(R.drawable.bg_rounded_layout);
        level3View.setBackgroundResource(R.drawable.bg_rounded_layout);
        level4View.setBackgroundResource(R.drawable.bg_rounded_layout);
        level5View.setBackgroundResource(R.drawable.bg_rounded_layout);
        level6View.setBackgroundResource(R.drawable.bg_rounded_layout);
        level1View.setTextColor(getResources().getColor(R.color.fgTextColor));
        level2View.setTextColor(getResources().getColor(R.color.fgTextColor));
        level3View.setTextColor(getResources().getColor(R.color.fgTextColor));
        level4View.setTextColor(getResources().getColor(R.color.fgTextColor));
        level5View.setTextColor(getResources().getColor(R.color.fgTextColor));
        level6View.setTextColor(getResources().getColor(R.color.fgTextColor));
        // The selected view is styled after the six resets, so its style wins even though it was
        // just reset with the others.
        selectedView.setBackgroundResource(R.drawable.bg_btn_extra_screen);
        selectedView.setTextColor(getResources().getColor(R.color.buttonTextColor));

        // This passes a null Intent, so no next screen is named, and it runs on every level tap,
        // not just the first.
        AdsDisplayHelper.showInstanceInterstitial(this, null, false);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the ad helper instead of finishing directly.
        AdsDisplayHelper.showBackInterstitial(this);
    }
}
