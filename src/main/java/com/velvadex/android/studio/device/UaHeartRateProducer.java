/*
 * Singleton heart rate producer whose inherited handlers forward only UA_HEARTRATE events,
 * emitting heart rate and calories for each measurement.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.sensor.HwSensorEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces Heart Rate data from a heart rate device
 */
@Singleton
public class UaHeartRateProducer extends HeartRateProducer {

    @Inject
    public UaHeartRateProducer() {
    }

	@Override
	protected String getComponentName() {
		return "com.ua.heart-rate";
	}

	@Override
	protected HwSensorEnum getType() {
		return HwSensorEnum.UA_HEARTRATE;
	}
}
