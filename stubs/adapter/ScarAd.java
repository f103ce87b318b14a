// Stand-in for the Unity Ads SDK's SCAR (Google ads) adapter: only what the app's copy of the adapter (app/ads/scar) calls.
// The copy names these adapter types in the package "adapter".
package adapter;

public interface ScarAd {
}
