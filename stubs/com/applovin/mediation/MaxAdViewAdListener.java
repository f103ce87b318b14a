// Stand-in for the AppLovin MAX SDK (applovin-sdk): only what this app calls; it fetches no ads.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
