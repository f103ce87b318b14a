package adsmodel;

/**
 * One entry of the config's Trending_Apps array. packageName is the app_id of the entry.
 */
public class TrendingApp {
    public String packageName;
    public String appName;
    public String appIcon;
    public String appDescription;
}
