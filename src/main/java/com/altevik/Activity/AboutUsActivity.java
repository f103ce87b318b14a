/*
 * Shows the about screen with no ads; the back arrow calls onBackPressed, so it acts the same as
 * the system back key.
 */
package com.altevik.Activity;

import android.os.Bundle;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
    }
}
