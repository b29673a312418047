/*
 * Immutable event reporting whether an Atlas firmware update finished successfully; the flag is
 * fixed when the event is built.
 */
package com.velvadex.android.sensor.events;

public class AtlasFirmwareUpdateFinishedEvent {

    private final boolean successful;

    public AtlasFirmwareUpdateFinishedEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

}
