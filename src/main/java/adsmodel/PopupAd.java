package adsmodel;

/**
 * One entry of the config's Popup_Ads array.
 */
public class PopupAd {
    public String appId;
    public String appName;
    public String appIcon;
    public String appDescription;
}
