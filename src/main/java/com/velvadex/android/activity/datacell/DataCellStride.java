/*
 * Shows live running cadence and total steps in a min/max-style data cell. The constructor fills
 * the title and field labels once. start registers two event handlers and either shows current
 * values or a half-size not-connected message. Each later cadence or steps event re-reads its
 * value from UserInfo by key instead of from the event. stop must be called to unregister both
 * handlers, because start registers them on the shared DataEventBus singleton.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.RunCadenceEvent;
import com.velvadex.android.event.type.RunStepsEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellStride extends DataCell {
	
	/**
	 * start passes this array to HwSensorController.isDataUpdateTypesSupported to choose between
	 * live values and the not-connected message.
	 */
	public static final HwSensorType[] REQUIRED_SENSORS = { HwSensorType.WALK_CADENCE, HwSensorType.STEPS };

	public static final SensorRelation SENSOR_RELATION = SensorRelation.ALL;

	TextView reading = null;
	TextView min = null;
		
	/**
	 * Full reading size taken from the inflated layout, so restoring it never needs a hard-coded
	 * size.
	 */
	float readingSize = 0;
	/**
	 * Half the reading size, used so the longer not-connected text fits; for example a 48px
	 * reading gives a 24px message.
	 */
	float errorSize = 0;
	
	/**
	 * Set while the reading shows the not-connected message, so updateCadence knows to restore
	 * readingSize before writing a value.
	 */
	boolean isError = false;

	private RunCadanceHandler runCadanceHandler = new RunCadanceHandler();
	private RunStepsHandler runStepsHandler = new RunStepsHandler();
	
	protected DataCellStride(Activity activity) 
	{
		super(activity, R.layout.datacellminmax);
		
		if (view != null)
		{
			// The icon comes from whichever sensor serves DISTANCE; a result of 0 means none, and
			// the layout's own icon is kept.
			int sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE);
			if (sensorId != 0)
			{
				ImageView image = (ImageView)view.findViewById(R.id.dataCellTitleImage);
				if (image != null)
				{
					int iconId = HwSensorController.getSensorIconRes(sensorId);
					image.setImageResource(iconId);
				}
			}
			
			TextView title = (TextView)view.findViewById(R.id.dataCellTitle);
			if (title != null)
			{
				title.setText(R.string.cadence);
			}
			
			TextView titleDesc = (TextView)view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null)
			{
				String desc = " (" + activity.getString(R.string.revolutionsPerMinute) + ")";
				titleDesc.setText(desc);
			}
			
			reading = (TextView)view.findViewById(R.id.dataCellReading);
			if (reading != null)
			{
				readingSize = reading.getTextSize();
				errorSize = readingSize / 2;
			}
			
			// The layout's min slot holds the total step count rather than a minimum.
			min = (TextView)view.findViewById(R.id.dataCellMin);

			TextView minDesc = (TextView)view.findViewById(R.id.dataCellMinDesc);
			if (minDesc != null)
			{
				String desc = " " + activity.getString(R.string.totalSteps);
				minDesc.setText(desc);
			}	
			
			// The max value and its label are blanked because this cell only uses the reading and
			// min slots.
			TextView max = (TextView)view.findViewById(R.id.dataCellMax);
			if( max != null) {
			    max.setText("");
			}
			
			TextView maxDesc = (TextView)view.findViewById(R.id.dataCellMaxDesc);
			if( maxDesc != null ) {
			    maxDesc.setText("");
			}
			
			
		}
	}
	
	public void start() {
		// Handlers are registered before the support check, so a later cadence event can still
		// replace the not-connected message.
		DataEventBus.getInstance().register(runCadanceHandler);
		DataEventBus.getInstance().register(runStepsHandler);
		
		if (HwSensorController.isDataUpdateTypesSupported(activity, REQUIRED_SENSORS)) {
			updateDisplay();
		}
		else
		{
			// This assumes the layout provided dataCellReading; reading is dereferenced here
			// without the null check used in the constructor.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);
			isError = true;
		}

	}
	
	public void stop() {
		DataEventBus.getInstance().remove(runCadanceHandler);
		DataEventBus.getInstance().remove(runStepsHandler);
	}
	
	private void updateDisplay() {
		updateCadence();
		updateSteps();
	}
	
	private void updateSteps() {
		min.setText(UserInfo.getUserInfoDataString("totalSteps"));
	}
	
	private void updateCadence() {
		// The size is reset only once, on the first value after an error, then isError stops
		// further resets.
		if(isError) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		reading.setText(UserInfo.getUserInfoDataString("intCadenceRate"));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.ANT_STRIDE;
	}
	
	private class RunCadanceHandler implements DataEventBus.DataEventHandler<RunCadenceEvent> {

		@Override
		public Class<RunCadenceEvent> getEventType() {
			return RunCadenceEvent.class;
		}

		@Override
		public void handleEvent(RunCadenceEvent event) {
			// The event's contents are not read; the value comes again from UserInfo.
			updateCadence();
		}
		
	}
	
	private class RunStepsHandler implements DataEventBus.DataEventHandler<RunStepsEvent> {

		@Override
		public Class<RunStepsEvent> getEventType() {
			return RunStepsEvent.class;
		}

		@Override
		public void handleEvent(RunStepsEvent event) {
			updateSteps();
		}
		
	}
	
}
