/*
 * Shows speed and cadence side by side in a two-reading layout, each fed by its own event handler.
 * start registers both handlers, then checks distance and bike cadence support separately, so one
 * reading can show values while the other says not connected. Distance events refresh only the
 * speed reading and bike-cadence events only the cadence reading, each pulling its string from
 * UserInfo; the event contents are unused. Unlike the single-reading cells, no text resizing or
 * error flag is kept, so the not-connected text stays at full size and is simply overwritten by
 * the next update. stop removes both handlers.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.BikeCadenceEvent;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellSpeedCadence extends DataCell {
	
	public static final HwSensorType[] REQUIRED_SENSORS = {HwSensorType.DISTANCE, HwSensorType.BIKE_CADENCE};
	/**
	 * REQUIRED_SENSORS lists both types with ALL, but start checks each type on its own rather
	 * than this list.
	 */
	public static final SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ALL;

	private TextView reading1 = null;
	private TextView reading2 = null;
		
	private DistanceHandler distanceHandler = new DistanceHandler();
	private BikeCadanceHandler bikeCadanceHandler = new BikeCadanceHandler();
	
	protected DataCellSpeedCadence(Activity baseActivity) {
		super(baseActivity, R.layout.datacelltworeadings);
		
		if (view != null) {
			// set icon
			// if bike cadence then use bike cadence icon
			int sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.BIKE_CADENCE);
			
			// otherwise try walk cadence
			if (sensorId == 0) {
				sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.WALK_CADENCE);
			}
			
			// if neither then use distance
			if (sensorId == 0) {
				sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE);
			}
			
			// Walk cadence only affects the icon here; start checks BIKE_CADENCE alone when
			// deciding whether the cadence reading is connected.
			if (sensorId != 0) {				
				ImageView titleImage = (ImageView) view.findViewById(R.id.dataCellTitleImage);
				if (titleImage != null) {
					// Next set the image to the view
					int resId = HwSensorController.getSensorIconRes(sensorId);
					titleImage.setImageResource(resId);
				}
			}
			
			// set title 1
			TextView title1 = (TextView) findViewById(R.id.dataCellTitle);
			if (title1 != null) { 
				title1.setText(R.string.speed); 
			}
			
			// set title description
			TextView titleDesc1 = (TextView) findViewById(R.id.dataCellTitleDesc);
			if (titleDesc1 != null) {
				String msg = baseActivity.getString(UserInfo.isEnglishUnits() ? R.string.milePerHour : R.string.kmPerHour);
				titleDesc1.setText(" (" + msg + ")");
			}
			
			// set reading 1
			reading1 = (TextView) findViewById(R.id.dataCellReading);
			
			// set title 2
			TextView title2 = (TextView) findViewById(R.id.dataCellTitle2);
			if (title2 != null) { 
				title2.setText(R.string.cadence); 
			}
			
			// set title desc 2
			TextView titleDesc2 = (TextView) findViewById(R.id.dataCellTitleDesc2);
			if (titleDesc2 != null) { 
				titleDesc2.setText(" (" + baseActivity.getString(R.string.revolutionsPerMinute) + ")"); 
			}
			
			// set reading 2
			reading2 = (TextView) findViewById(R.id.dataCellReading2);
		}
	}		
	
	
	@Override
	public void start() {
		// New data callback
		DataEventBus.getInstance().register(distanceHandler);
		// Both handlers stay registered even when a type is unsupported, and each reading is
		// decided independently below, so missing cadence still lets speed update and a
		// not-connected reading fills in once its events arrive.
		DataEventBus.getInstance().register(bikeCadanceHandler);
		
		// Speed reading 1
		if (HwSensorController.isDataUpdateTypeSupported(activity, HwSensorType.DISTANCE)){
			updateSpeed();
		}
		else { reading1.setText(R.string.notconnected); }
		
		// Cadence reading 2
		if (HwSensorController.isDataUpdateTypeSupported(activity, HwSensorType.BIKE_CADENCE)) {
			updateCadence();
		}
		else { reading2.setText(R.string.notconnected); }
	}
	
	@Override
	public void stop() {
		// Detach callbacks
		DataEventBus.getInstance().remove(distanceHandler);
		DataEventBus.getInstance().remove(bikeCadanceHandler);
	}

	/**
	 * Speed uses the same UserInfo key as the standalone speed cell.
	 */
	private void updateSpeed() {		
		reading1.setText(UserInfo.getUserInfoDataString("currentSpeedKey"));
	}
	
	private void updateCadence() {
		reading2.setText(UserInfo.getUserInfoDataString("intCadenceRate"));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.ANT_SPEEDANDCADENCE;
	}
	
	private class BikeCadanceHandler implements DataEventBus.DataEventHandler<BikeCadenceEvent> {
		@Override
		public Class<BikeCadenceEvent> getEventType() {
			return BikeCadenceEvent.class;
		}

		@Override
		public void handleEvent(BikeCadenceEvent event) {
			updateCadence();
		}
	}
	
	private class DistanceHandler implements DataEventBus.DataEventHandler<DistanceEvent> {
		@Override
		public Class<DistanceEvent> getEventType() {
			return DistanceEvent.class;
		}

		@Override
		public void handleEvent(DistanceEvent event) {
			// Only speed refreshes on distance events, so cadence changes wait for their own
			// event.
			updateSpeed();
		}
	}	
}
