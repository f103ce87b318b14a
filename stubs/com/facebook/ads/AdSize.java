// Stand-in for the Facebook Audience Network SDK (audience-network-sdk): only what this app calls; it fetches no ads.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
