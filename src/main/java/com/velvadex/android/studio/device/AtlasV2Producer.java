/*
 * Singleton Atlas producer for ATLAS_V2, the one sensor type for which the inherited handler also
 * emits stride length.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces workout data from an Atlas connector.
 */
@Singleton
public class AtlasV2Producer extends AtlasProducer {

    @Inject
    public AtlasV2Producer() {
    }

	@Override
	protected String getComponentName() {
		return "com.ua.qualevel.v2";
	}

	@Override
	protected HwSensorEnum getType() {
		return HwSensorEnum.ATLAS_V2;
	}

}
