// Stand-in for the Google Mobile Ads SDK (play-services-ads): only what this app calls; it fetches no ads.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The stand-in's errors have no underlying cause. */
    public AdError getCause() {
        return null;
    }

    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message;
    }
}
