package adsconfig;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.altevik.Ads.AdsOther.AdsConstantClass;

/**
 * "Verify" on the developer-options dialog: closes it and runs the startup checks again, so the
 * dialog comes back while developer options are still on.
 */
public class DeveloperVerifyListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    public DeveloperVerifyListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AdsConstantClass.checkNetworkAndFetchData(activity);
    }
}
