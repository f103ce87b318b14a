package ads;

import android.app.Activity;
import android.content.IntentSender;

import com.altevik.Ads.AdsActivity.SplashActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play in-app update for the splash. The update flow's result comes back to
 * SplashActivity.onActivityResult with request code 7001. When no update is available or the
 * check fails, the splash goes on to loadAds.
 */
public class UpdateManager {
    public static Activity activity;
    /**
     * Used instead of the Play Store's manager when set, e.g. to a FakeAppUpdateManager.
     */
    public static AppUpdateManager appUpdateManager;

    /**
     * Optional update: the flexible flow.
     */
    public static void startUpdate() {
        update(AppUpdateType.FLEXIBLE);
    }

    /**
     * Required update: the immediate flow.
     */
    public static void forceUpdate() {
        update(AppUpdateType.IMMEDIATE);
    }

    private static void update(int updateType) {
        AppUpdateManager manager = appUpdateManager != null ? appUpdateManager : AppUpdateManagerFactory.create(activity);
        manager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                try {
                    manager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, 7001);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    ((SplashActivity) activity).loadAds();
                }
            } else {
                ((SplashActivity) activity).loadAds();
            }
        }).addOnFailureListener(e -> ((SplashActivity) activity).loadAds());
    }
}
