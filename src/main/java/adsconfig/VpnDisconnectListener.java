package adsconfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * "Disconnect" on the VPN dialog: an app cannot end another app's VPN, so this opens the VPN
 * settings and closes the splash; the checks run again on the next start.
 */
public class VpnDisconnectListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    public VpnDisconnectListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
        activity.finish();
    }
}
