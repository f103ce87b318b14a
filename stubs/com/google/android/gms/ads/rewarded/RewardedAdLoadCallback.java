// Stand-in for the Google Mobile Ads SDK (play-services-ads): only what this app calls; it fetches no ads.
// The legacy (SDK 19) rewarded load callback that the Unity SCAR adapter copy uses.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
}
