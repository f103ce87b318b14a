/*
 * Interstitial ad built on BaseScarAd. The constructor creates an InterstitialAd set to the
 * configured unit id, plus a ScarAdListener wrapping the handler. doLoad wires the listener and
 * starts the load. show displays the ad only once the ad reports that it has loaded.
 */
package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adapter.ScarAdLoadListener;
import adapter.ScarAdMetadata;

public final class ScarInterstitialAd extends BaseScarAd {
    public final InterstitialAd interstitialAd;
    public final ScarAdListener adListenerWrapper;

    public ScarInterstitialAd(
            Context context,
            QueryInfo queryInfo,
            ScarAdMetadata adConfig,
            IAdsErrorHandler scarAdErrorHandler,
            ScarInterstitialAdHandler scarAdHandler)
    {
        super(context, adConfig, queryInfo, scarAdErrorHandler);
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(adConfig.getAdUnitId());
        this.adListenerWrapper = new ScarAdListener(scarAdHandler);
    }

    public void show(Activity activity) {
        // Calling this before a load completes, or after a failed one, reports an ad-not-loaded
        // error instead of showing anything.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.errorHandler.handleError(GMAAdsError.AdNotLoadedError(this.adConfig));
        }
    }

    public void doLoad(AdRequest request, ScarAdLoadListener listener) {
        AdListener adListener = this.adListenerWrapper.getAdListener();
        // The listener is attached and the load listener recorded before loadAd runs, so a load
        // result always reaches both the handler and the caller.
        this.interstitialAd.setAdListener(adListener);
        this.adListenerWrapper.setListener(listener);
        this.interstitialAd.loadAd(request);
    }
}
