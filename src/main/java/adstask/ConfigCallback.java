package adstask;

import com.altevik.Ads.AdsActivity.SplashActivity;

/**
 * Runs on the main thread once the config is parsed and the ad SDKs are started, and hands the
 * splash on to its update check.
 */
public class ConfigCallback implements Runnable {

    @Override
    public void run() {
        SplashActivity.instance.checkUpdateThenLoad();
    }
}
