// Stand-in for the Unity Ads SDK (unity-ads): only what this app calls; it fetches no ads.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    /** Set by a test: every load then reports a no-fill failure. */
    public static boolean noFill;

    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Initialization always succeeds, whatever the game id; the Unity SDK can report
        // onInitializationFailed instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onInitializationComplete();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean empty = placementId == null || placementId.isEmpty();
        boolean fill = !empty && !noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.onUnityAdsAdLoaded(placementId);
            else if (empty) listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Invalid placement id.");
            else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill.");
        });
    }

    /** Reports started and then completed. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener listener) {
        // A placement that was never loaded still completes here, whereas the Unity SDK reports a
        // show failure instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        INVALID_ARGUMENT, NO_FILL
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
