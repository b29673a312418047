package com.velvadex.android.studio.device;

import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.event.type.HeartRateMeasurementEvent;
import com.velvadex.android.studio.Key;
import com.squareup.otto.Subscribe;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;

/**
 * Produces Heart Rate data from a device.
 */
public abstract class HeartRateProducer extends DeviceProducer {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object getEventHandler() {
		// Each call returns a new handler. Its methods compare against the subclass's getType(),
		// so one producer never reports another sensor's data.
		return new Object() {
			/**
			 * Produces data for device connection status changed events.
			 * @param event the device connection status changed event.
			 */
			@Subscribe
			public void onDeviceStateConnectionChangedEvent(DeviceStateConnectionChangedEvent event) {
				if (event.getSensorType() == getType()) {
					// Every heart-rate producer writes status and address under the same
					// heart-rate keys.
					onProduce(Key._HEART_RATE_STATUS, String.valueOf(event.getStatus()),
							Key._HEART_RATE_ADDRESS, event.getDeviceAddress());
				}
			}

			/**
			 * Produces data for heartrate measurement events.
			 * @param event the heart rate measurement event.
			 */
			@Subscribe
			public void onHeartRateMeasurementEvent(HeartRateMeasurementEvent event) {
				if (event.getType() == getType()) {
					HeartRateMeasurement hrm = event.getHeartRateMeasurement();

					// Heart rate and energy expended are produced together, with equal start and
					// end timestamps.
					onProduce("interval.start", String.valueOf(hrm.getTimeStamp()),
							"interval.end", String.valueOf(hrm.getTimeStamp()),
							Key.HEART_RATE, String.valueOf(hrm.getHeartRate()),
                            Key.CALORIES, String.valueOf(hrm.getEnergyExpended()));
				}
			}
		};
	}

}
