/*
 * Stat source that reports the current willpower text to a listener. start pushes the stored value
 * once and subscribes to the event bus, each willpower event pushes it again, and stop
 * unsubscribes. Only the CURRENT value type sends anything.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.common.RecordStatsStorage;
import com.velvadex.android.event.type.Armour39WillpowerEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * This dataobject shows the current willpower.
 */
public class WillpowerDataObject extends StatDataObject {

    @Inject
    RecordStatsStorage recordStatsStorage;

    @Inject
    public WillpowerDataObject() {
        super();
    }

    @Override
    public void start() {
        // Dispatching before registering shows the stored value at once rather than waiting for
        // the first event.
        dispatchUpdate();
        eventBus.register(this);
    }

    @Override
    public void stop() {
        eventBus.unregister(this);
    }

    private void dispatchUpdate() {
        if (valueType == StatDataObject.StatValueType.CURRENT) {
            String string = recordStatsStorage.getWillPower();

            // A stored "0.00" is shown as an em dash instead of a zero reading.
            if (string.equals("0.00")) {
                string = "\u2014";
            }
            listener.onStatsEvent(string);
        }
    }

    @Subscribe
    public void onArmour39WillpowerEvent(Armour39WillpowerEvent event) {
        dispatchUpdate();
    }
}
