package adsconfig;

import android.app.Activity;
import android.app.Dialog;

/**
 * "Got it" on the no-network dialog: does what Verify does, closes it and runs the startup checks
 * again.
 */
public class NoNetworkRetryListener extends DeveloperVerifyListener {

    public NoNetworkRetryListener(Dialog dialog, Activity activity) {
        super(dialog, activity);
    }
}
