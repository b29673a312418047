package com.velvadex.android.event.type;

/**
 * Signals that the device scan state has changed
 */
public class DeviceScanStateChangedEvent {

    /**
     * Carries no state, so subscribers must query the current scan state themselves.
     */
    public DeviceScanStateChangedEvent() {

    }
}
