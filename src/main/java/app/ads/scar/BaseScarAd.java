/*
 * Shared base for ads loaded from query info. It keeps the ad metadata, the query info and an
 * error handler. loadAd builds a request tagged with that query info and the ad id, then passes it
 * to the subclass's doLoad, which does the format-specific loading.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;

import adapter.ScarAd;
import adapter.ScarAdLoadListener;
import adapter.ScarAdMetadata;

public abstract class BaseScarAd implements ScarAd {
    public final ScarAdMetadata adConfig;

    public final QueryInfo queryInfo;

    public final IAdsErrorHandler errorHandler;

    public BaseScarAd(
            Context context,
            ScarAdMetadata adConfig,
            QueryInfo queryInfo,
            IAdsErrorHandler errorHandler)
    {
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    public void loadAd(ScarAdLoadListener listener)
    {
        // Without query info no request is built: the error handler gets a query-not-found error
        // for this ad, and the listener is never called.
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, adConfig.getAdId());
            AdRequest request = new AdRequest.Builder().setAdInfo(adInfo).build();
            doLoad(request, listener);
        } else {
            errorHandler.handleError(GMAAdsError.QueryNotFoundError(adConfig));
        }
    }

    public abstract void doLoad(AdRequest request, ScarAdLoadListener listener);
}
