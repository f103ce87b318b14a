package adsconfig;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * "Disable" on the developer-options dialog: opens the developer settings. The dialog stays, so
 * Verify checks again on return.
 */
public class DeveloperDisableListener implements View.OnClickListener {
    private final Activity activity;

    public DeveloperDisableListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }
}
