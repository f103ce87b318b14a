// Stand-in for the Facebook Audience Network SDK (audience-network-sdk): only what this app calls; it fetches no ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AudienceNetworkAds {
    /** Set by a test: every load then reports a no-fill failure. */
    public static boolean noFill;

    private static boolean initialized;

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /** Stand-in helper: posts loaded for a non-empty placement id, else (or with noFill) failed. */
    public static void load(String placementId, Runnable loaded, Consumer<AdError> failed) {
        boolean empty = placementId == null || placementId.isEmpty();
        boolean fill = !empty && !noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) loaded.run();
            else failed.accept(new AdError(empty ? "Invalid placement id." : "No fill."));
        });
    }

    public static final class InitSettingsBuilder {
        public void initialize() {
            initialized = true;
        }
    }
}
