/*
 * Singleton Atlas producer for the ATLAS sensor type, which is not ATLAS_V2, so the inherited
 * handler never emits stride length for it.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces workout data from an Atlas connector.
 */
@Singleton
public class AtlasV1Producer extends AtlasProducer {

    @Inject
    public AtlasV1Producer() {
    }

	@Override
	protected String getComponentName() {
		return "com.ua.qualevel";
	}

	@Override
	protected HwSensorEnum getType() {
		return HwSensorEnum.ATLAS;
	}

}
