// Stand-in for the Unity Ads SDK's SCAR (Google ads) adapter: only what the app's copy of the adapter (app/ads/scar) calls.
package com.unity3d.services.ads.gmascar.handlers;

/** The stand-in has no Unity event bus to forward the events to. */
public class ScarInterstitialAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode, String errorString) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
