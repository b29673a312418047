/*
 * Forwards each studio Event to the injected EventLogHarness, then writes a debug line through
 * MmfLogger.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.record.EventLogHarness;

import io.uacf.studio.Event;
import io.uacf.studio.Logger;

import javax.inject.Inject;

public class StudioLogger implements Logger {
    private static final String TAG = StudioLogger.class.getSimpleName();

    @Inject
    EventLogHarness eventLogHarness;

    @Inject
    public StudioLogger() {
    }

    @Override
    public void onLog(Event event) {
        // Harness logging comes first, so an exception here skips the debug line.
        eventLogHarness.log(event);

        MmfLogger.debug(String.format("StudioLogger log event=%s", event));
    }
}
