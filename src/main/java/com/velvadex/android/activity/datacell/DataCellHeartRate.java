/*
 * Shows heart rate as a current reading with average and maximum beneath it, using the shared
 * min/max cell layout. The constructor sets labels and the sensor icon and records the reading's
 * text size. start registers a heart-rate event handler, then either fills the values or shows a
 * half-size not-connected message. Each event calls updateDisplay, which reads all three values
 * from UserInfo and restores full size after an error; stop removes the handler.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.HeartRateEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellHeartRate extends DataCell {
	
	public static final HwSensorType[] REQUIRED_SENSORS = {HwSensorType.HEART_RATE};
	public static final SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ANY;

	private TextView reading = null;
	private TextView min = null;
	private TextView max = null;
	float readingSize = 0;
	/**
	 * Half of readingSize, so a 48 px reading shows the not-connected text at 24 px; both stay 0
	 * if the layout has no reading view.
	 */
	float errorSize = 0;
	boolean isError = false;
		
	private HeartRateHandler heartRateHandler = new HeartRateHandler();
	
	protected DataCellHeartRate(Activity baseActivity) {
		super(baseActivity, R.layout.datacellminmax);
		
		if (view != null) {
			// set icon
			int sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.HEART_RATE);
			// An id of 0 means no sensor serves heart rate, which leaves the layout's default icon
			// in place.
			if (sensorId != 0) {				
				ImageView titleImage = (ImageView) view.findViewById(R.id.dataCellTitleImage);
				if (titleImage != null) {
					// Next set the image to the view
					int resId = HwSensorController.getSensorIconRes(sensorId);
					titleImage.setImageResource(resId);
				}
			}
			
			// set title
			TextView title = (TextView) view.findViewById(R.id.dataCellTitle);
			if (title != null) { 
				title.setText(R.string.heartrate); 
			}
			
			// set title description
			TextView titleDesc = (TextView) view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null) {
				titleDesc.setText(" (" + baseActivity.getString(R.string.beatsPerMinute) + ")");
			}
			
			// set reading
			reading = (TextView) view.findViewById(R.id.dataCellReading);
			if (reading != null) {
				// getTextSize returns pixels, which is why every resize passes COMPLEX_UNIT_PX.
				readingSize = reading.getTextSize();
				errorSize = readingSize / 2;
			}
			
			// set min
			min = (TextView) view.findViewById(R.id.dataCellMin);
			
			// set min description
			TextView minDesc = (TextView) view.findViewById(R.id.dataCellMinDesc);
			if (minDesc != null) {
				// The min view is filled with the average value, so it is labelled avg.
				minDesc.setText(" " + baseActivity.getString(R.string.avg));
			}
						
			// set max
			max = (TextView) view.findViewById(R.id.dataCellMax);
			
			// set max description
			TextView maxDesc = (TextView) view.findViewById(R.id.dataCellMaxDesc);
			if (maxDesc != null) {
				maxDesc.setText(" " + baseActivity.getString(R.string.maximum));
			}
		}
		
		
	}
	
	@Override
	public void start() {
		// New data callback
		DataEventBus.getInstance().register(heartRateHandler);
		
		boolean sensorsSupported = HwSensorController.isDataUpdateTypesSupported(activity, REQUIRED_SENSORS);
		// The handler is already registered, so even when this check fails, a later event reaches
		// updateDisplay and replaces the not-connected text.
		if (sensorsSupported) {
			updateDisplay();		
		} else {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);		
			isError = true;
		}
	}

	@Override
	public void stop() {
		// Detach callbacks
		DataEventBus.getInstance().remove(heartRateHandler);
	}
		
	private void updateDisplay() {

		if (isError) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		
		// The event's contents are unused; values come from UserInfo by key, so the cell shows
		// whatever is stored when this runs.
		reading.setText(UserInfo.getUserInfoDataString("intHeartRate"));
		min.setText(UserInfo.getUserInfoDataString("avgHeartRate"));
		max.setText(UserInfo.getUserInfoDataString("maxHeartRate"));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.ANT_HEARTRATE;
	}
	
	private class HeartRateHandler implements DataEventBus.DataEventHandler<HeartRateEvent> {
		@Override
		public Class<HeartRateEvent> getEventType() {
			return HeartRateEvent.class;
		}

		@Override
		public void handleEvent(HeartRateEvent event) {
			updateDisplay();
		}
	}
}
