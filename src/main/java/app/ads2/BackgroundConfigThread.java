package app.ads2;

import android.os.Handler;
import android.os.Looper;

import adstask.ConfigCallback;

/**
 * Started at the end of AdsConfig.parseAdsConfig; posts the callback to the main thread, so it
 * runs after parseAdsConfig has returned.
 */
public class BackgroundConfigThread extends Thread {
    private final ConfigCallback configCallback;

    public BackgroundConfigThread(ConfigCallback configCallback) {
        this.configCallback = configCallback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(configCallback);
    }
}
