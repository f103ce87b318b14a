// Stand-in for the AppLovin MAX SDK (applovin-sdk): only what this app calls; it fetches no ads.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
