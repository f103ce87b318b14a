/*
 * Holds per-ad-type lists of key/value fail records that AdsConfig.parseAdsConfig fills from
 * comma-separated flag strings, and looks values up by key. Each lookup scans its list in order
 * and returns the first matching record's value, or "0" when nothing matches. It also logs the
 * result under tag "r". The lists are static and shared, so their contents last for the process
 * and repeated parses append to them.
 */
package app.ads2;

import android.util.Log;

import adsmodel.FailRecord;

import java.util.ArrayList;

public final class AdsFailCache {
    /**
     * The list references are final, so the same list objects live for the whole process; parsing
     * only appends records to them.
     */
    public static final ArrayList<FailRecord> nativeFailList = new ArrayList<>();
    public static final ArrayList<FailRecord> appOpenFailList = new ArrayList<>();
    public static final ArrayList<FailRecord> rewardFailList = new ArrayList<>();
    public static final ArrayList<FailRecord> interstitialFailList = new ArrayList<>();
    public static final ArrayList<FailRecord> interstitialRecheckFailList = new ArrayList<>();
    public static final ArrayList<FailRecord> bannerFailList = new ArrayList<>();

    /**
     * key must be non-null because it is the receiver of equals. With the list [(home,3)], "home"
     * returns "3" and "menu" returns "0". Duplicate keys resolve to the earliest record.
     */
    public static String getInterstitialFailData(String key) {
        String fallbackType = "0";
        if (interstitialFailList != null) {
            for (int i = 0; i < interstitialFailList.size(); i++) {
                if (key.equals(interstitialFailList.get(i).key)) {
                    fallbackType = interstitialFailList.get(i).value;
                    break;
                }
            }
        }
        Log.d("r", "getInterstialFailData : " + key + " : " + fallbackType);
        return fallbackType;
    }

    /**
     * Same first-match lookup as getInterstitialFailData, run over the recheck list. Its log label
     * reads the same as the interstitial one.
     */
    public static String getInterstitialRecheckFailData(String key) {
        String fallbackType = "0";
        if (interstitialRecheckFailList != null) {
            for (int i = 0; i < interstitialRecheckFailList.size(); i++) {
                if (key.equals(interstitialRecheckFailList.get(i).key)) {
                    fallbackType = interstitialRecheckFailList.get(i).value;
                    break;
                }
            }
        }
        Log.d("r", "getInterstialFailData : " + key + " : " + fallbackType);
        return fallbackType;
    }

    /**
     * Native lookup. With [(home,2),(home,5)], "home" gives "2", because the scan stops at the
     * first match.
     */
    public static String getNativeFailData(String key) {
        String fallbackType = "0";
        if (nativeFailList != null) {
            for (int i = 0; i < nativeFailList.size(); i++) {
                if (key.equals(nativeFailList.get(i).key)) {
                    fallbackType = nativeFailList.get(i).value;
                    break;
                }
            }
        }
        Log.d("r", "getNativeFailData : " + key + " : " + fallbackType);
        return fallbackType;
    }

    /**
     * App-open lookup. An empty list skips the loop and returns "0".
     */
    public static String getAppOpenFailData(String key) {
        String fallbackType = "0";
        if (appOpenFailList != null) {
            for (int i = 0; i < appOpenFailList.size(); i++) {
                if (key.equals(appOpenFailList.get(i).key)) {
                    fallbackType = appOpenFailList.get(i).value;
                    break;
                }
            }
        }
        Log.d("r", "getAppOpenFailData : " + key + " : " + fallbackType);
        return fallbackType;
    }

    /**
     * Banner lookup. Keys are compared with equals, so case matters: "Home" does not match a
     * record keyed "home".
     */
    public static String getBannerFailData(String key) {
        String fallbackType = "0";
        if (bannerFailList != null) {
            for (int i = 0; i < bannerFailList.size(); i++) {
                if (key.equals(bannerFailList.get(i).key)) {
                    fallbackType = bannerFailList.get(i).value;
                    break;
                }
            }
        }
        Log.d("r", "getBannerFailData : " + key + " : " + fallbackType);
        return fallbackType;
    }
}
