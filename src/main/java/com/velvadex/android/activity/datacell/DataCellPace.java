/*
 * Shows pace as a current reading with average and best pace beneath it in the shared min/max
 * layout, with units chosen from the user's English-units setting at construction. start registers
 * a distance event handler and either fills the values or shrinks the reading to half size with a
 * not-connected message. Pace is not computed here: each distance event makes updateDisplay read
 * current, average and best pace strings from UserInfo, restoring full text size after an error.
 * stop removes the handler.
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

public class DataCellPace extends DataCell {
	
	public static final HwSensorType[] REQUIRED_SENSORS = {HwSensorType.DISTANCE};
	public static final SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ANY;

	private TextView reading = null;
	private TextView min = null;
	private TextView max = null;
	float readingSize = 0;
	float errorSize = 0;
	boolean isError = false;
		
	private DistanceHandler distanceHandler = new DistanceHandler();
	
	public DataCellPace(Activity baseActivity) {
		super(baseActivity, R.layout.datacellminmax);
		
		if (view != null) {
			// set icon
			int sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE);
			// The icon follows whichever sensor supplies distance; an id of 0 keeps the layout's
			// default.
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
				title.setText(baseActivity.getText(R.string.pace)); 
			}
			
			// set title description
			TextView titleDesc = (TextView) view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null) {
				// Units are picked once here, so changing the units setting later does not relabel
				// an existing cell.
				String msg = baseActivity.getString(UserInfo.isEnglishUnits() ? R.string.minPerMile : R.string.minPerKm);
				titleDesc.setText(" (" + msg + ")");
			}
			
			// set reading
			reading = (TextView) view.findViewById(R.id.dataCellReading);
			if (reading != null) {
				readingSize = reading.getTextSize();
				// Half the pixel text size, e.g. 40 px becomes 20 px for the not-connected
				// message; getTextSize is in pixels, hence COMPLEX_UNIT_PX when resizing.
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
				// The max view carries best pace, labelled maximum.
				maxDesc.setText(" " + baseActivity.getString(R.string.maximum));
			}
		}		
	}
	
	@Override
	public void start() {
		// New data callback
		DataEventBus.getInstance().register(distanceHandler);
		
		boolean sensorsSupported = HwSensorController.isDataUpdateTypesSupported(activity, REQUIRED_SENSORS);
		// Registration happens first, so a distance event arriving after a not-connected start
		// still fills the cell.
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
		// Restores the size once per error; isError stays false until start again finds distance
		// unsupported.
		if (isError) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		
		reading.setText(UserInfo.getUserInfoDataString("currentPaceKey"));
		min.setText(UserInfo.getUserInfoDataString("averagePaceKey"));
		max.setText(UserInfo.getUserInfoDataString("bestPaceKey"));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.CORE_PACE;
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
