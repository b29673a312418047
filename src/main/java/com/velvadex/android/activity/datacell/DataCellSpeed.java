/*
 * Shows speed as a current reading with average and best speed beneath it in the shared min/max
 * layout, in miles or kilometres per hour per the user's units setting at construction. start
 * registers a distance event handler and either fills the values or shows the not-connected
 * message at half size. Each distance event makes updateDisplay read current, average and best
 * speed strings from UserInfo, undoing the error sizing if needed; stop removes the handler.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellSpeed extends DataCell {
	
	public static final HwSensorType[] REQUIRED_SENSORS = {HwSensorType.DISTANCE};
	public static final SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ANY;

	private TextView reading = null;
	private TextView min = null;
	private TextView max = null;
	float readingSize = 0;
	float errorSize = 0;
	boolean isError = false;
		
	private DistanceHandler distanceHandler = new DistanceHandler();
	
	public DataCellSpeed(Activity baseActivity) {
		super(baseActivity, R.layout.datacellminmax);
		
		if (view != null) {
			// set icon
			int sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE);
			// The icon comes from the sensor serving distance, and an id of 0 keeps the default.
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
				title.setText(baseActivity.getText(R.string.speed)); 
			}
			
			// set title description
			TextView titleDesc = (TextView) view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null) {
				// The unit label is fixed at construction; it is not refreshed when the units
				// setting changes.
				String msg = baseActivity.getString(UserInfo.isEnglishUnits() ? R.string.milePerHour : R.string.kmPerHour);
				titleDesc.setText(" (" + msg + ")");
			}
			
			// set reading
			reading = (TextView) view.findViewById(R.id.dataCellReading);
			if (reading != null) {
				readingSize = reading.getTextSize();
				// Half the reading's pixel size, e.g. 44 px becomes 22 px, used only for the
				// not-connected text.
				errorSize = readingSize / 2;
			}
			
			// set min
			min = (TextView) view.findViewById(R.id.dataCellMin);
			
			// set min description
			TextView minDesc = (TextView) view.findViewById(R.id.dataCellMinDesc);
			if (minDesc != null) {
				minDesc.setText(" " + baseActivity.getString(R.string.avg));
			}
						
			// set max
			max = (TextView) view.findViewById(R.id.dataCellMax);
			
			// set max description
			TextView maxDesc = (TextView) view.findViewById(R.id.dataCellMaxDesc);
			if (maxDesc != null) {
				// The max view carries best speed under the maximum label.
				maxDesc.setText(" " + baseActivity.getString(R.string.maximum));
			}
		}
	}		
		
	@Override
	public void start() {
		// New data callback
		DataEventBus.getInstance().register(distanceHandler);
		
		boolean sensorsSupported = HwSensorController.isDataUpdateTypesSupported(activity, REQUIRED_SENSORS);
		// The handler is already registered, so a distance event after a not-connected start still
		// brings in values.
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
		DataEventBus.getInstance().remove(distanceHandler);
	}
		
	private void updateDisplay() {
		if (isError) {
			// readingSize came from getTextSize in pixels, so COMPLEX_UNIT_PX restores exactly the
			// layout's original size.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		
		reading.setText(UserInfo.getUserInfoDataString("currentSpeedKey"));
		min.setText(UserInfo.getUserInfoDataString("averageSpeedKey"));
		max.setText(UserInfo.getUserInfoDataString("bestSpeedKey"));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.CORE_SPEED;
	}	
	
	private class DistanceHandler implements DataEventBus.DataEventHandler<DistanceEvent> {
		@Override
		public Class<DistanceEvent> getEventType() {
			return DistanceEvent.class;
		}

		@Override
		public void handleEvent(DistanceEvent event) {
			updateDisplay();
		}
	}
}
