/*
 * Sends the splash screen on to the next screen once an app-open ad is finished with, whether the
 * user dismissed it or it could not be shown. AppOpenAds attaches a new instance to each loaded ad
 * just before showing it.
 */
package app.ads.appopen;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.altevik.Ads.AdsActivity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    /**
     * Both callbacks cast this to SplashActivity, so it must be one or a ClassCastException is
     * thrown.
     */
    public final Activity owner;

    public AppOpenContentCallback(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // open App when Ad is Full Dismiss
        ((SplashActivity) owner).openNextScreen();
        Log.d("d","App Open: "+ AppOpenAds.adType +" : onAdDismissedFullScreenContent");

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        // open App when Add Failed to show
        ((SplashActivity) owner).openNextScreen();
        Log.d("d","App Open: "+ AppOpenAds.adType +" : onAdFailedToShowFullScreenContent");

    }

    /**
     * Nothing happens when the ad appears, so navigation waits for dismissal or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
