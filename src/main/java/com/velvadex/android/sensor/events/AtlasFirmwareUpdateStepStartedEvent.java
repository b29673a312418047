/*
 * Immutable event announcing, by step name, that a step of an Atlas firmware update has started.
 */
package com.velvadex.android.sensor.events;

public class AtlasFirmwareUpdateStepStartedEvent {

    private final String stepName;

    public AtlasFirmwareUpdateStepStartedEvent(String stepName) {
        this.stepName = stepName;
    }

    public String getStepName() {
        return stepName;
    }
}
