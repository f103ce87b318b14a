// Stand-in for the Unity Ads SDK's SCAR (Google ads) adapter: only what the app's copy of the adapter (app/ads/scar) calls.
package com.unity3d.scar.adapter.common;

import adapter.ScarAdMetadata;

public class GMAAdsError {
    public static GMAAdsError QueryNotFoundError(ScarAdMetadata metadata) {
        return new GMAAdsError();
    }

    public static GMAAdsError AdNotLoadedError(ScarAdMetadata metadata) {
        return new GMAAdsError();
    }
}
