package com.velvadex.android.studio.device;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces Heart Rate data from a Bluetooth Low Energy device
 */
@Singleton
public class BleHeartRateProducer extends HeartRateProducer {

    @Inject
    public BleHeartRateProducer() {}

    @Override
    protected String getComponentName() {
        return "com.ua.ble-heart-rate";
    }

    @Override
    protected HwSensorEnum getType() {
        // Uses the generic HEART_RATE type. Events tagged ARMOUR39, UA_HEARTRATE or UA_JBL are
        // ignored here.
        return HwSensorEnum.HEART_RATE;
    }
}
