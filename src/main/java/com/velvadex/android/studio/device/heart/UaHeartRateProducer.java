/*
 * A HeartRateProducer that reports the UA_HEARTRATE sensor type; its inherited event bus and clock
 * fields are set by injection after construction.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;

@ForApplication
public class UaHeartRateProducer extends HeartRateProducer {

    @Inject
    public UaHeartRateProducer() {
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.UA_HEARTRATE;
    }

    @Override
    protected String getStudioId() {
        // Identifier this producer gives the studio pipeline.
        return "UaHeartRateProducer";
    }
}
