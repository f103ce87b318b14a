package adsconfig;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.altevik.Ads.AdsOther.AdsConstantClass;

/**
 * "Got it" on the no-network dialog: closes it and runs the startup checks again.
 */
public class NoNetworkRetryListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    public NoNetworkRetryListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AdsConstantClass.checkNetworkAndFetchData(activity);
    }
}
