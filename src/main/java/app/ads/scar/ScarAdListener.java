/*
 * Routes Google AdListener events for an interstitial to a ScarInterstitialAdHandler. On a
 * successful load it also tells an optional ScarAdLoadListener, which the caller sets before
 * loading.
 */
package app.ads.scar;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adapter.ScarAdLoadListener;

public final class ScarAdListener {
    public final ScarInterstitialAdHandler handler;
    /**
     * May be null and can be replaced. Each call to setListener overwrites it, so only the most
     * recent listener hears onAdLoaded.
     */
    public ScarAdLoadListener listener;
    /**
     * One AdListener is made per wrapper and reused, so getAdListener returns the same object on
     * every call.
     */
    public final AdListener adListener = new AdListener() {
        public void onAdLoaded() {
            ScarAdListener.this.handler.onAdLoaded();
            if (ScarAdListener.this.listener != null) {
                ScarAdListener.this.listener.onAdLoaded();
            }

        }

        // Failures go only to the handler, with the error code and text; the load listener is not
        // told.
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            ScarAdListener.this.handler.onAdFailedToLoad(adError.getCode(), adError.toString());
        }

        public void onAdOpened() {
            ScarAdListener.this.handler.onAdOpened();
        }

        public void onAdClicked() {
            ScarAdListener.this.handler.onAdClicked();
        }

        public void onAdClosed() {
            ScarAdListener.this.handler.onAdClosed();
        }
    };

    public ScarAdListener(ScarInterstitialAdHandler handler) {
        this.handler = handler;
    }

    public AdListener getAdListener() {
        return this.adListener;
    }

    public void setListener(ScarAdLoadListener listener) {
        this.listener = listener;
    }
}
