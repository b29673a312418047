/*
 * A startup popup that, when the premium manager reports an upgrade nag is due, records one more
 * nag impression and asks the host activity to open the premium screen with nag arguments.
 */
package com.velvadex.android.record.popups;

import android.content.Context;
import android.os.Bundle;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;

import javax.inject.Inject;

public class MvpNagPopup extends FragmentPopup {

    @Inject
    Context context;
    @Inject
    PremiumManager premiumManager;

    @Inject
    public MvpNagPopup() {
    }

    @Override
    public PopupSettings.PopupType getPopupKey() {
        return PopupSettings.PopupType.MVP_NAG;
    }

    @Override
    public boolean shouldShow() {
        // Whether the popup appears depends entirely on the premium manager, so premiumManager
        // must already be injected.
        return premiumManager.shouldShowUpgradeNag();
    }

    @Override
    public void showPopup() {
        // This runs before the screen opens, so the impression is counted even if the cast below
        // throws.
        premiumManager.incrementNagImpressionCount();

        // The injected context must be a HostActivity, or showing the popup fails with a
        // ClassCastException.
        Bundle args = PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(false)
                .setIsNag(true)
                .setEntryPoint("interstitial_at_launch")
                .build();

        ((HostActivity) context).showPremiumFragment(args);
    }

}
