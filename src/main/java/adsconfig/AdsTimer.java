package adsconfig;

import android.os.CountDownTimer;
import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;

import callback.AdCallbacks;

/**
 * Time limit for an ad loaded on demand behind the loading dialog. Started by
 * AdsConstantClass.startAdsTimer and cancelled by stopAdsTimer once an ad is ready to show; when
 * it runs out first, the screen is told the ad failed so that it moves on.
 */
public final class AdsTimer extends CountDownTimer {
    public final AdCallbacks adCallbacks;

    public AdsTimer(AdCallbacks adCallbacks) {
        // Runs for at most 10 s, like the splash timer.
        super(10000, 500);
        this.adCallbacks = adCallbacks;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Log.d(AdsConstantClass.logTag, "Ads Timer Finish");
        AdsConstantClass.timerFinished = true;
        adCallbacks.onAdFailed();
    }
}
