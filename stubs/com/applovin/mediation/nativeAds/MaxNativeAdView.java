// Stand-in for the AppLovin MAX SDK (applovin-sdk): only what this app calls; it fetches no ads.
package com.applovin.mediation.nativeAds;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;

/** A native ad view: a plain view that the app only tests a held view against. */
public class MaxNativeAdView extends MaxAdView {
    public MaxNativeAdView(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }
}
