/*
 * Holds one rewarded-ad load callback and one rewarded-ad show callback, both created along with
 * the instance and final. Both keep the library's default behavior, except onUserEarnedReward,
 * which does nothing.
 */
package app.ads.scar;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class ScarRewardedAds {
    public final ScarRewardedAds.RewardedLoadListener loadCallback = new ScarRewardedAds.RewardedLoadListener();
    public final ScarRewardedAds.RewardedCallback rewardedCallback = new ScarRewardedAds.RewardedCallback();

    public static final class RewardedCallback extends RewardedAdCallback {
        public void onUserEarnedReward(@NonNull RewardItem reward) {
        }
    }

    public static final class RewardedLoadListener extends RewardedAdLoadCallback {
    }
}
