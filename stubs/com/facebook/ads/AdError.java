// Stand-in for the Facebook Audience Network SDK (audience-network-sdk): only what this app calls; it fetches no ads.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
