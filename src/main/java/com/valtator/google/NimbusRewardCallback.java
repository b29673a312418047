/*
 * Callbacks for ad lifecycle events, for a user earning a RewardItem, and for failures reported as
 * a NimbusError.
 */
package com.valtator.google;

import androidx.annotation.NonNull;

import com.valtator.NimbusError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface NimbusRewardCallback {
    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onAdPresented();

    void onUserEarnedReward(@NonNull RewardItem item);

    void onError(@NonNull NimbusError error);
}
