/*
 * Immutable event reporting, by name, that an Atlas firmware update step completed successfully.
 */
package com.velvadex.android.sensor.events;

public class AtlasFirmwareUpdateStepSuccessfulEvent {

    private final String name;

    public AtlasFirmwareUpdateStepSuccessfulEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
