/*
 * Shows total calories burned as a single reading, refreshed on every time event rather than on a
 * calorie-specific event. start() registers the time handler first, then either draws the current
 * value or, when TIME data is not supported, shows a half-size "not connected" message. Because
 * the handler is already registered, the next time event replaces that message with a full-size
 * reading.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.datacell.DataCellFactory.DataCellEnum;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.DataEventBus.DataEventHandler;
import com.velvadex.android.event.type.TimeEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellCalories extends DataCell
{
	/**
	 * The only requirement is the TIME data type, so with ANY the cell is ready whenever time
	 * updates are supported.
	 */
	public static final HwSensorType[] REQUIRED_SENSORS = new HwSensorType[] {HwSensorType.TIME};
	public static final SensorRelation SENSOR_RELATION = SensorRelation.ANY;
	
	private TextView title = null;
	private TextView reading = null;
	
	private float readingSize = 0;
	private float errorSize = 0;
	
	private boolean isError = false;
	
	private TimeHandler timeHandler = new TimeHandler();
	
	protected DataCellCalories(Activity activity)
	{
		super(activity, R.layout.datacellreading);
		
		title = (TextView)view.findViewById(R.id.dataCellTitle);
		if (title != null)
			title.setText(activity.getText(R.string.caloriesBurned));

		reading = (TextView)view.findViewById(R.id.dataCellReading);
		if (reading != null)
		{
			readingSize = reading.getTextSize();
			// The error text uses half the normal reading size, in pixels.
			errorSize = readingSize / 2;
		}
	}

	@Override
	public void start()
	{
		// Registering before the support check means later ticks still reach updateDisplay even
		// after the error branch ran.
		DataEventBus.getInstance().register(timeHandler);
		
		if (HwSensorController.isDataUpdateTypesSupported(activity, REQUIRED_SENSORS))
		{
			updateDisplay();
		}
		else
		{
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);
			isError = true;
		}
	}

	@Override
	public void stop()
	{
		DataEventBus.getInstance().remove(timeHandler);
	}

	private void updateDisplay()
	{
		// A negative total shows the dashes string instead of a number; for example, -1 shows
		// dashes while 0 shows "0".
		int calories = UserInfo.getUserInfoDataInt("totalCalories");
		
		if (isError)
		{
			// Restores the pixel size saved in the constructor, clearing the error state before
			// the value is written.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		
		reading.setText(calories < 0 ? MMFApplication.res.getString(R.string.dashes) : String.valueOf(calories));
	}
	
	/*****************************************************************************
	* EVENT BUS STUFF
	******************************************************************************/
	private class TimeHandler implements DataEventHandler<TimeEvent>
	{
		@Override
		public Class<TimeEvent> getEventType()
		{
			return TimeEvent.class;
		}

		@Override
		public void handleEvent(TimeEvent event)
		{
			updateDisplay();
		}
	}

	@Override
	public DataCellEnum getDataCellEnum()
	{
		return DataCellEnum.CORE_CALORIES;
	}
}
