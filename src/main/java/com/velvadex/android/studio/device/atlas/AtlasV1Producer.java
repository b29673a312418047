/*
 * Atlas producer variant that reports the sensor type HwSensorEnum.ATLAS and the studio id
 * "AtlasV1Producer", built by injection through its empty @Inject constructor.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;

@ForApplication
public class AtlasV1Producer extends AtlasProducer {

    @Inject
    public AtlasV1Producer() {}

    @Override
    protected HwSensorEnum getType() {
        return HwSensorEnum.ATLAS;
    }

    @Override
    protected String getStudioId() {
        return "AtlasV1Producer";
    }
}
