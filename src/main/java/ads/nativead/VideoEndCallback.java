/*
 * Video callback that populateNativeAdView attaches; onVideoEnd only calls the base class.
 */
package ads.nativead;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
