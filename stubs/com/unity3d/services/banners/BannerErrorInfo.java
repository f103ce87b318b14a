// Stand-in for the Unity Ads SDK (unity-ads): only what this app calls; it fetches no ads.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
