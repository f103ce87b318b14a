/*
 * Polls every 500 ms, for up to 10 s, for the ads SDK to report that it is initialized, then
 * starts the app-open ad flow. If that never happens, the splash screen moves on without an ad.
 */
package app.ads.appopen;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.altevik.Ads.AdsActivity.SplashActivity;
import com.altevik.Ads.AdsOther.AdsConstantClass;

public final class SplashTimer extends CountDownTimer {
    public final Activity activity;
    public final String adUnitId;

    public SplashTimer(Activity activity, String adUnitId) {
        // 10000 ms in total at 500 ms per tick gives about 20 checks.
        super(10000,500);
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if (AdsConstantClass.googleInitialized) {

            // Cancelling first keeps onFinish from also opening the next screen; retryFlag "1"
            // lets AppOpenAds.show try one fallback unit if this load fails.
            cancel();
            AppOpenAds.retryFlag = "1";
            AppOpenAds.show(activity, adUnitId);
        }
    }

    @Override
    public void onFinish() {

        // Reached only when googleInitialized stayed false for the whole 10 s.
        Log.d("d","App Open: "+ AppOpenAds.adType +" : "+adUnitId+" : Finish Timer");
        ((SplashActivity) activity).openNextScreen();
    }
}
