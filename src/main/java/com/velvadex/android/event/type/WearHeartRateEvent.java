package com.velvadex.android.event.type;

import com.velvadex.android.sensor.HwSensorEnum;

/**
 * A heart rate the watch measured (posted by remote/WearRemoteService), with the sensor kind.
 */
public class WearHeartRateEvent extends AbstractEvent {

    private final float heartRate;
    private final HwSensorEnum sensor;

    public WearHeartRateEvent(float heartRate, HwSensorEnum sensor) {
        this.heartRate = heartRate;
        this.sensor = sensor;
    }

    public float getHeartRate() {
        return heartRate;
    }

    public HwSensorEnum getSensor() {
        return sensor;
    }

    @Override
    public String getEventName() {
        return "WearHeartRateEvent";
    }
}
