/*
 * Singleton heart rate producer tied to UA_JBL, whose inherited handlers drop connection and
 * measurement events of every other sensor type.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces Heart Rate data from a JBL device
 */
@Singleton
public class UaJblProducer extends HeartRateProducer {

    @Inject
    public UaJblProducer() {
    }

	@Override
	protected String getComponentName() {
		return "com.ua.ralteto";
	}

	@Override
	protected HwSensorEnum getType() {
		return HwSensorEnum.UA_JBL;
	}
}
