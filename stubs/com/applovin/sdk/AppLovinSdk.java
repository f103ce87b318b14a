// Stand-in for the AppLovin MAX SDK (applovin-sdk): only what this app calls; it fetches no ads.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

import java.util.function.Consumer;

public final class AppLovinSdk {
    /** Set by a test: every load then reports a no-fill failure. */
    public static boolean noFill;

    private static final AppLovinSdk instance = new AppLovinSdk();
    private boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public void setMediationProvider(String provider) {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            instance.initialized = true;
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    /** Stand-in helper: posts loaded for a non-empty unit id, else (or with noFill) failed. */
    public static void load(String adUnitId, Runnable loaded, Consumer<MaxError> failed) {
        boolean empty = adUnitId == null || adUnitId.isEmpty();
        boolean fill = !empty && !noFill;
        MaxError error = () -> empty ? "Invalid ad unit id." : "No fill.";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) loaded.run();
            else failed.accept(error);
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
