// Stand-in for the Unity Ads SDK's SCAR (Google ads) adapter: only what the app's copy of the adapter (app/ads/scar) calls.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
    void handleError(GMAAdsError error);
}
