// Stand-in for the Facebook Audience Network SDK (audience-network-sdk): only what this app calls; it fetches no ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AudienceNetworkAds.load(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, error -> listener.onError(this, error));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Reports displayed and then dismissed. */
    public boolean show() {
        loaded = false;
        // Nothing is drawn; the real SDK shows a full-screen ad and reports dismissal only when
        // the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;
    }

    public static class InterstitialAdLoadConfigBuilder extends InterstitialLoadAdConfig {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
