package com.velvadex.android.studio.device;

import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.event.type.RscMeasurementEvent;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.studio.Key;
import com.squareup.otto.Subscribe;
import com.ua.dalnelia.core.features.running.RscMeasurement;

/**
 * Produces workout data from an Atlas connector.
 */
public abstract class AtlasProducer extends DeviceProducer {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object getEventHandler() {
		// Each call returns a new handler. Its methods read getType() of the enclosing producer,
		// so every subclass filters events for its own sensor.
		return new Object() {
			/**
			 * Produces data for device connection status changed events.
			 * @param event the device connection status changed event.
			 */
			@Subscribe
			public void onDeviceStateConnectionChangedEvent(DeviceStateConnectionChangedEvent event) {
				// Connection events for other sensor types are dropped.
				if (event.getSensorType() == getType()) {
					onProduce("_atlas._connection-status", String.valueOf(event.getStatus()),
							"_atlas._address", event.getDeviceAddress());
				}
			}

			/**
			 * Produces data for RSC measurement events.
			 * @param event the RSC measurement event.
			 */
			@Subscribe
			public void onRscMeasurementEvent(RscMeasurementEvent event) {
				// Both Atlas versions deliver this event type, so each producer keeps only
				// measurements tagged with its own type.
				if (event.getType() == getType()) {
					RscMeasurement rscMeasurement = event.getRscMeasurement();

					// interval.start and interval.end carry the same timestamp, giving a
					// zero-length interval per measurement.
					onProduce("interval.start", String.valueOf(rscMeasurement.getTimeStamp()),
							"interval.end", String.valueOf(rscMeasurement.getTimeStamp()),
							Key.STRIDE_CADENCE, String.valueOf(rscMeasurement.getInstantaneousCadence()),
							Key.SPEED, String.valueOf(rscMeasurement.getInstantaneousSpeed()));

                    // stride available only for atlas v2, not for atlas v1
                    if (event.getType() == HwSensorEnum.ATLAS_V2) {
                        // Stride goes out in a separate produce call using the same timestamps as
                        // the call above.
                        onProduce("interval.start", String.valueOf(rscMeasurement.getTimeStamp()),
                              "interval.end", String.valueOf(rscMeasurement.getTimeStamp()),
                              Key.STRIDE_LENGTH, String.valueOf(rscMeasurement.getInstantaneousStride()));
                    }

					// only pass in any good distance data non-zero
					if (rscMeasurement.isTotalDistancePresent() && rscMeasurement.getTotalDistance() > 0) {
						// Unlike the instantaneous keys, distance is produced under Key.DISTANCE
						// with a ".total" suffix.
						onProduce("interval.start", String.valueOf(rscMeasurement.getTimeStamp()),
								"interval.end", String.valueOf(rscMeasurement.getTimeStamp()),
								Key.DISTANCE + ".total", String.valueOf(rscMeasurement.getTotalDistance()));
					}
				}
			}
		};
	}

}
