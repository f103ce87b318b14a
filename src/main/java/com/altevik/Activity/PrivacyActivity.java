/*
 * Loads the privacy policy page bundled in the app's assets into a WebView. Back uses the default
 * behaviour because onBackPressed is not overridden here.
 */
package com.altevik.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.eightythreecode.getdiamonds.emotes.tips.R;

import base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/privacy_policy.html");

        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
    }



}
