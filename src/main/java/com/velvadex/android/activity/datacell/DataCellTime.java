/*
 * Shows the recording timer's display time in a single-reading data cell. The constructor sets the
 * title, hides the title description and records the reading's text size. start registers a
 * TimeEvent handler on the shared DataEventBus, then shows the time or a half-size not-connected
 * message. Each TimeEvent reads RecordTimer again, and a value after an error restores the full
 * size. stop must undo the registration.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.TimeEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;

public class DataCellTime extends DataCell {
	
	public static final HwSensorType[] REQUIRED_SENSORS = { HwSensorType.TIME };

	public static final SensorRelation SENSOR_RELATION = SensorRelation.ANY;

	private TextView title = null;
	private TextView titleDesc = null;
	private TextView reading = null;

	float readingSize = 0;
	float errorSize = 0;
	
	boolean isError = false;
	
	private TimeHandler timeHandler = new TimeHandler();
	
	public DataCellTime(Activity activity) 
	{
		super(activity, R.layout.datacellreading);
		
		if (view != null)
		{
			int sensorId = HwSensorController.getSensorForDataUpdateType(HwSensorType.TIME);
			if (sensorId != 0)
			{
				ImageView image = (ImageView)view.findViewById(R.id.dataCellTitleImage);
				if (image != null)
				{
					int iconId = HwSensorController.getSensorIconRes(sensorId);
					image.setImageResource(iconId);
				}
			}
			
			title = (TextView)view.findViewById(R.id.dataCellTitle);
			if (title != null)
			{
				title.setText(activity.getText(R.string.time));
			}
			
			titleDesc = (TextView)view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null)
			{
				// The time has no units label, so the description is removed from layout with GONE
				// instead of being left blank.
				titleDesc.setVisibility(View.GONE);
			}
			
			reading = (TextView)view.findViewById(R.id.dataCellReading);
			if (reading != null)
			{
				readingSize = reading.getTextSize();
				// For example, a 40px reading gives a 20px not-connected message.
				errorSize = readingSize / 2;
			}
		}
	}
	
	public void start() {
		// This is registered before the support check, so a later TimeEvent still replaces the
		// not-connected text through updateDisplay.
		DataEventBus.getInstance().register(timeHandler);
		
		if (HwSensorController.isDataUpdateTypesSupported(activity, REQUIRED_SENSORS)) {
			updateDisplay();
		}
		else
		{
			// This assumes the layout contained dataCellReading, since reading is used here
			// without a null check.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);
			isError = true;
		}

	}
	
	public void stop() {
		DataEventBus.getInstance().remove(timeHandler);
	}
	
	private void updateDisplay() {
		// Restores the size captured in the constructor the first time real data follows the error
		// message.
		if(isError) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		// The text comes from the RecordTimer singleton, not from the event, so each TimeEvent
		// simply refreshes the current value.
		reading.setText(RecordTimer.getInstance().getDisplayTime());
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.CORE_TIME;
	}
	
	private class TimeHandler implements DataEventBus.DataEventHandler<TimeEvent> {

		@Override
		public Class<TimeEvent> getEventType() {
			return TimeEvent.class;
		}

		@Override
		public void handleEvent(TimeEvent event) {
			updateDisplay();
		}
		
	}
	
}
