/*
 * A HeartRateProducer that reports the HEART_RATE sensor type; its inherited event bus and clock
 * fields are set by injection after construction.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;

@ForApplication
public class BleHeartRateProducer extends HeartRateProducer {
    @Inject
    public BleHeartRateProducer() {
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.HEART_RATE;
    }

    @Override
    protected String getStudioId() {
        // Identifier this producer gives the studio pipeline.
        return "BleHeartRateProducer";
    }
}
