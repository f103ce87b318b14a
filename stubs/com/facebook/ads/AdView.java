// Stand-in for the Facebook Audience Network SDK (audience-network-sdk): only what this app calls; it fetches no ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner is a plain empty view. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        AudienceNetworkAds.load(placementId, () -> config.listener.onAdLoaded(this), error -> config.listener.onError(this, error));
    }

    public static class AdViewLoadConfig {
        AdListener listener;
    }

    public static class AdViewLoadConfigBuilder extends AdViewLoadConfig {
        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
