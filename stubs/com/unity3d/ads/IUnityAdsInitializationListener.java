// Stand-in for the Unity Ads SDK (unity-ads): only what this app calls; it fetches no ads.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
