/*
 * Reports the recorded total step count as text to a listener. It sends the count once on start
 * and again on every RunStepsEvent while registered on the event bus, and sends nothing for
 * non-CURRENT value types.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.event.type.RunStepsEvent;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class RunStepsDataObject extends StatDataObject {
    @Inject
    RecordStatsStorage recordStatsStorage;

    @Inject
    public RunStepsDataObject() {

    }

    /**
     * Sends the current value before registering, so the listener shows a figure without waiting
     * for the first event.
     */
    @Override
    public void start() {
        dispatchUpdate();

        eventBus.register(this);
    }

    @Override
    public void stop() {
        eventBus.unregister(this);
    }

    /**
     * The listener must be set by now, because it is used without a null check.
     */
    private void dispatchUpdate() {
        if (valueType == StatValueType.CURRENT) {
            listener.onStatsEvent(Integer.toString(recordStatsStorage.getTotalSteps()));
        }
    }

    @Subscribe
    public void onRunStepsEvent(RunStepsEvent event) {
        dispatchUpdate();
    }
}
