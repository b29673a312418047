/*
 * A HeartRateProducer that reports the UA_JBL sensor type; its inherited event bus and clock are
 * set by injection after construction.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;

@ForApplication
public class UaJblProducer extends HeartRateProducer {

    @Inject
    public UaJblProducer() {
    }

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.UA_JBL;
    }

    @Override
    protected String getStudioId() {
        // Identifier this producer gives the studio pipeline.
        return "UaJblProducer";
    }
}
