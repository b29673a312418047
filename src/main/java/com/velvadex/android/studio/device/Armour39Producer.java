/*
 * Singleton heart rate producer whose inherited handlers forward connection and measurement events
 * only when their sensor type is ARMOUR39.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces Heart Rate data from an Armour39
 */
@Singleton
public class Armour39Producer extends HeartRateProducer {

    @Inject
    public Armour39Producer() {}

    @Override
    protected String getComponentName() {
        return "com.ua.armour39";
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.ARMOUR39;
    }
}
