/*
 * Placeholder cell that shows the NA string and does nothing in start() or stop(); the factory
 * returns it for null ids and for constants without a case of their own.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.datacell.DataCellFactory.DataCellEnum;
import com.velvadex.android.sensor.HwSensorType;

public class DataCellEmpty extends DataCell
{
	/**
	 * With an empty array and the factory's default ANY relation, isCellReady finds no supported
	 * type and reports this cell as not ready.
	 */
	public static final HwSensorType[] REQUIRED_SENSORS = new HwSensorType[] {};
	
	public DataCellEmpty(Activity activity)
	{
		super(activity, R.layout.datacellempty);
		
		if (view != null)
		{
			TextView reading = (TextView)view.findViewById(R.id.dataCellReading);
			if (reading != null)
				reading.setText(activity.getString(R.string.NA));
		}
	}

	@Override
	public void start()
	{
		// Nothing to do here...
	}

	@Override
	public void stop()
	{
		// Nothing to do here...
	}

	@Override
	public DataCellEnum getDataCellEnum()
	{
		return DataCellEnum.EMPTY;
	}
}
