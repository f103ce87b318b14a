// Stand-in for the Google Mobile Ads SDK (play-services-ads): only what this app calls; it fetches no ads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public static class Builder {
        public Builder setAdInfo(AdInfo adInfo) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
