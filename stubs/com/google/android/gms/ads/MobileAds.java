// Stand-in for the Google Mobile Ads SDK (play-services-ads): only what this app calls; it fetches no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class MobileAds {
    /** Set by a test: every load then reports a no-fill failure. */
    public static boolean noFill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Stand-in helper: posts loaded for a non-empty unit id, else (or with noFill) failed. */
    public static void load(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        boolean empty = adUnitId == null || adUnitId.isEmpty();
        boolean fill = !empty && !noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) loaded.run();
            else failed.accept(empty ? new LoadAdError(1, "Invalid ad unit id.") : new LoadAdError(3, "No fill."));
        });
    }

    /** Stand-in helper: a full-screen ad posts shown and then dismissed to the callback set by then. */
    public static void show(Supplier<FullScreenContentCallback> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback current = callback.get();
            if (current != null) {
                current.onAdShowedFullScreenContent();
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}
