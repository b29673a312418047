/*
 * Willpower record stat item: each Armour39 willpower event makes it read the stored willpower
 * string from the injected storage and push it to the attached stat view. When no view is
 * attached, the event is ignored and value stays unchanged.
 */
package com.velvadex.android.stats.record;

import com.velvadex.android.R;
import com.velvadex.android.common.RecordStatsStorage;
import com.velvadex.android.event.type.Armour39WillpowerEvent;
import com.velvadex.android.stats.StatType;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class WillpowerStatItem extends RecordStatItem {

    @Inject
    RecordStatsStorage recordStatsStorage;

    @Inject
    public WillpowerStatItem() {
        init(StatType.WILLPOWER, false);
    }

    @Override
    public String getLabel() {
        return context.getString(R.string.willpower);
    }

    @Override
    protected void handleEvent() {
        RecordStatView statView = getStatView();
        if (statView != null) {
            String willpower = recordStatsStorage.getWillPower();
            // Only the exact text "0.00" becomes the localized zero string; "0" or "0.0" would be
            // shown as is.
            if(willpower.equals("0.00")) {
                willpower = context.getString(R.string.zero);
            }
            value = willpower;
            statView.updateView(this);
        }
    }

    @Subscribe
    public void onArmour39WillpowerEvent(Armour39WillpowerEvent event) {
        handleEvent();
    }
}
