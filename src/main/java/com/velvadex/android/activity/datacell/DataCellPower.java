/*
 * Shows bike power in watts as a current reading with average and maximum beneath it in the shared
 * min/max layout. The constructor sets labels and the power-sensor icon and records the reading's
 * pixel size. start registers a bike-power event handler and then either fills the values or shows
 * a half-size not-connected message. Every bike-power event calls updateDisplay, which reads the
 * three values from UserInfo by key and undoes the error sizing; stop removes the handler.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.BikePowerEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellPower extends DataCell {
	
	public static final HwSensorType[] REQUIRED_SENSORS = {HwSensorType.BIKE_POWER};
	public static final SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ANY;

	private TextView reading = null;
	private TextView min = null;
	private TextView max = null;
	float readingSize = 0;
	float errorSize = 0;
	boolean isError = false;
		
	private BikePowerHandler bikePowerHandler = new BikePowerHandler();
	
	protected DataCellPower(Activity baseActivity) {
		super(baseActivity, R.layout.datacellminmax);
		
		if (view != null) {
			// set icon
			int sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.BIKE_POWER);
			// Only a nonzero sensor id changes the icon; with 0 the layout's default stays.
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
				title.setText(baseActivity.getText(R.string.sensorNameBikePower)); 
			}
			
			// set title description
			TextView titleDesc = (TextView) view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null) {
				titleDesc.setText(" (" + baseActivity.getString(R.string.watts) + ")");
			}
			
			// set reading
			reading = (TextView) view.findViewById(R.id.dataCellReading);
			if (reading != null) {
				readingSize = reading.getTextSize();
				// errorSize is half the pixel size, e.g. 36 px gives 18 px; if the reading view is
				// missing both stay 0.
				errorSize = readingSize / 2;
			}
			
			// set min
			min = (TextView) view.findViewById(R.id.dataCellMin);
			
			// set min description
			TextView minDesc = (TextView) view.findViewById(R.id.dataCellMinDesc);
			if (minDesc != null) {
				// The min view holds the average power, hence the avg label.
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
		DataEventBus.getInstance().register(bikePowerHandler);
		
		// Checked after registering, so a power source that appears later still updates the cell
		// through bikePowerHandler.
		boolean sensorsSupported = HwSensorController.isDataUpdateTypesSupported(activity, REQUIRED_SENSORS);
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
		DataEventBus.getInstance().remove(bikePowerHandler);
	}	
		
	private void updateDisplay() {
		
		// Brings the reading back to readingSize after start shrank it for the not-connected text,
		// then clears the flag so later events skip this step.
		if (isError) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		
		reading.setText(UserInfo.getUserInfoDataString("intPowerRate"));
		min.setText(UserInfo.getUserInfoDataString("avgPowerRate"));
		max.setText(UserInfo.getUserInfoDataString("maxPowerRate"));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.ANT_POWER;
	}
	
	private class BikePowerHandler implements DataEventBus.DataEventHandler<BikePowerEvent> {
		@Override
		public Class<BikePowerEvent> getEventType() {
			return BikePowerEvent.class;
		}

		@Override
		public void handleEvent(BikePowerEvent event) {
			// The event only triggers a refresh; the values shown are whatever UserInfo holds at
			// this moment.
			updateDisplay();
		}
	}
}
