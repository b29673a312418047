/*
 * Adapts the ads SDK's earned-reward listener to a callback object, forwarding each notification
 * with its RewardItem unchanged.
 */
package unnamed;

import com.valtator.google.NimbusRewardCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardCallbackListener implements OnUserEarnedRewardListener {
    /**
     * Set once by the constructor; a null callback makes onUserEarnedReward throw
     * NullPointerException.
     */
    public final NimbusRewardCallback callback;

    public RewardCallbackListener(NimbusRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        callback.onUserEarnedReward(rewardItem);
    }
}
