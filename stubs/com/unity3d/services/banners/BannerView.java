// Stand-in for the Unity Ads SDK (unity-ads): only what this app calls; it fetches no ads.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

/** A banner is a plain empty view. */
public class BannerView extends FrameLayout {
    private final String placementId;
    private IListener listener;

    /**
     * The size argument is ignored here, unlike in the Unity SDK, so the view has no banner size
     * of its own.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean empty = placementId == null || placementId.isEmpty();
        boolean fill = !empty && !UnityAds.noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.onBannerLoaded(this);
            else listener.onBannerFailedToLoad(this, new BannerErrorInfo(empty ? "Invalid placement id." : "No fill."));
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerView);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
