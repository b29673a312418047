/*
 * Shows cadence in revolutions per minute, with its average and maximum, in the min/max layout.
 * start() subscribes to bike cadence events when that data type is supported, otherwise to walk
 * cadence events, and otherwise shows a half-size "not connected" message. Each event redraws all
 * three values from strings kept in UserInfo. stop() removes both handlers because start() may
 * have registered either one.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.datacell.DataCellFactory.DataCellEnum;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.DataEventBus.DataEventHandler;
import com.velvadex.android.event.type.BikeCadenceEvent;
import com.velvadex.android.event.type.RunCadenceEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellCadence extends DataCell
{
	/**
	 * With the ANY relation, the factory's isCellReady treats this cell as ready when either bike
	 * or walk cadence is supported.
	 */
	public static final HwSensorType[] REQUIRED_SENSORS = new HwSensorType[] {HwSensorType.BIKE_CADENCE, HwSensorType.WALK_CADENCE};
	public static final SensorRelation SENSOR_RELATION = SensorRelation.ANY;
	
	TextView reading = null;
	TextView min     = null;
	TextView max     = null;
	
	float readingSize = 0;
	float errorSize   = 0;
	/**
	 * Set while the reading shows the shrunk error text, so that updateDisplay restores the full
	 * text size once before writing data.
	 */
	boolean isError   = false;
	
	BikeCadanceHandler bikeCadanceHandler = new BikeCadanceHandler();
	RunCadanceHandler  runCadanceHandler  = new RunCadanceHandler();
	
	protected DataCellCadence(Activity activity)
	{
		super(activity, R.layout.datacellminmax);
		
		if (view != null)
		{
			// Check to see if the ant cadence is available
			int cadenceId = HwSensorController.getSensorForDataUpdateType(HwSensorType.BIKE_CADENCE);
			if (cadenceId == 0)
				cadenceId = HwSensorController.getSensorForDataUpdateType(HwSensorType.WALK_CADENCE);
			
			if (cadenceId != 0)
			{
				ImageView image = (ImageView)view.findViewById(R.id.dataCellTitleImage);
				if (image != null)
				{
					int resId = HwSensorController.getSensorIconRes(cadenceId);
					image.setImageResource(resId);
				}
			}
			
			TextView title = (TextView)view.findViewById(R.id.dataCellTitle);
			if (title != null)
				title.setText(R.string.cadence);
			
			TextView titleDesc = (TextView)view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null)
				titleDesc.setText(" (" + activity.getString(R.string.revolutionsPerMinute) + ")");
			
			reading = (TextView)view.findViewById(R.id.dataCellReading);
			if (reading != null)
			{
				readingSize = reading.getTextSize();
				// Error text is drawn at half the reading size; for example, a 48px reading gives
				// a 24px "not connected" message.
				errorSize = readingSize / 2;
			}
			
			// The min field holds the average: its label is set from R.string.avg, and
			// updateDisplay fills it from avgCadenceRate.
			min = (TextView)view.findViewById(R.id.dataCellMin);
			TextView minDesc = (TextView)view.findViewById(R.id.dataCellMinDesc);
			if (minDesc != null)
				minDesc.setText(" " + activity.getString(R.string.avg));
			
			max = (TextView)view.findViewById(R.id.dataCellMax);
			TextView maxDesc = (TextView)view.findViewById(R.id.dataCellMaxDesc);
			if (maxDesc != null)
				maxDesc.setText(" " + activity.getString(R.string.maximum));
		}
	}

	@Override
	public void start()
	{
		// Bike cadence takes precedence, and only one handler is registered, so the cell follows a
		// single cadence source.
		if (HwSensorController.isDataUpdateTypeSupported(activity, HwSensorType.BIKE_CADENCE))
		{
			DataEventBus.getInstance().register(bikeCadanceHandler);
			updateDisplay();
		}
		else if (HwSensorController.isDataUpdateTypeSupported(activity, HwSensorType.WALK_CADENCE))
		{
			DataEventBus.getInstance().register(runCadanceHandler);
			updateDisplay();
		}
		else
		{
			// getTextSize returns pixels, so sizes are set back in COMPLEX_UNIT_PX to keep the
			// units consistent.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);
			isError = true;
		}
	}

	@Override
	public void stop()
	{
		DataEventBus.getInstance().remove(bikeCadanceHandler);
		DataEventBus.getInstance().remove(runCadanceHandler);
	}
	
	private void onBikeCadanceEvent()
	{
		// An event is acted on only while a sensor is assigned to bike cadence; otherwise the last
		// values stay on screen.
		if (HwSensorController.getSensorForDataUpdateType(HwSensorType.BIKE_CADENCE) != 0)
			updateDisplay();
	}

	private void onRunCadanceEvent()
	{
		// The same rule as for bike events, applied to the walk cadence sensor.
		if (HwSensorController.getSensorForDataUpdateType(HwSensorType.WALK_CADENCE) != 0)
			updateDisplay();
	}

	/**
	 * The values arrive as ready-made strings, so no formatting happens here; the error size is
	 * undone before any text is written.
	 */
	private void updateDisplay()
	{
		if (isError)
		{
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		
		reading.setText(UserInfo.getUserInfoDataString("intCadenceRate"));
		min.setText(UserInfo.getUserInfoDataString("avgCadenceRate"));
		max.setText(UserInfo.getUserInfoDataString("maxCadenceRate"));
	}

	/*****************************************************************************
	* EVENT BUS STUFF
	******************************************************************************/
	private class BikeCadanceHandler implements DataEventHandler<BikeCadenceEvent>
	{
		@Override
		public Class<BikeCadenceEvent> getEventType()
		{
			return BikeCadenceEvent.class;
		}

		@Override
		public void handleEvent(BikeCadenceEvent event)
		{
			onBikeCadanceEvent();
		}
	}
	
	private class RunCadanceHandler implements DataEventHandler<RunCadenceEvent>
	{
		@Override
		public Class<RunCadenceEvent> getEventType()
		{
			return RunCadenceEvent.class;
		}

		@Override
		public void handleEvent(RunCadenceEvent event)
		{
			onRunCadanceEvent();
		}
	}

	@Override
	public DataCellEnum getDataCellEnum()
	{
		return DataCellEnum.ANT_CADENCE;
	}
}
