/*
 * Shows total distance in miles or kilometres, chosen by UserInfo.isEnglishUnits(), and redraws it
 * on each distance event. The constructor sets the sensor icon, the title and the unit suffix
 * once. start() registers the handler and then draws either the value or a half-size "not
 * connected" message. Each update converts the stored meters and formats them to two decimals.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.datacell.DataCellFactory.DataCellEnum;
import com.velvadex.android.common.Utils;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.DataEventBus.DataEventHandler;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellDistance extends DataCell
{
	/**
	 * A single DISTANCE requirement, so readiness depends only on that data type being supported.
	 */
	public static final HwSensorType[] REQUIRED_SENSORS = new HwSensorType[] {HwSensorType.DISTANCE};
	public static final SensorRelation SENSOR_RELATION = SensorRelation.ANY;
	
	private TextView title = null;
	private TextView titleDesc = null;
	private TextView reading = null;
	
	private float readingSize = 0;
	private float errorSize = 0;
	
	private boolean isError = false;
	
	private DistanceHandler distanceHandler = new DistanceHandler();
	
	public DataCellDistance(Activity activity)
	{
		super(activity, R.layout.datacellreading);
		
		if (view != null)
		{
			// Check to see if a distance sensor is available
			int distId = HwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE);
			// The icon is set only when a distance sensor is assigned (a non-zero id); otherwise
			// the layout default remains.
			if (distId != 0)
			{
				ImageView image = (ImageView)view.findViewById(R.id.dataCellTitleImage);
				if (image != null)
				{
					int resId = HwSensorController.getSensorIconRes(distId);
					image.setImageResource(resId);
				}
			}
			
			title = (TextView)view.findViewById(R.id.dataCellTitle);
			if (title != null)
				title.setText(activity.getText(R.string.distance));
			
			titleDesc = (TextView)view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null)
			{
				// The unit label is fixed here at construction, using the same isEnglishUnits
				// check that updateDisplay makes on each redraw.
				String units = activity.getString(UserInfo.isEnglishUnits() ? R.string.mile : R.string.km);
				titleDesc.setText(" (" + units + ")");
			}
	
			reading = (TextView)view.findViewById(R.id.dataCellReading);
			if (reading != null)
			{
				readingSize = reading.getTextSize();
				// Error text is drawn at half the reading size, in pixels.
				errorSize = readingSize / 2;
			}
		}
	}

	@Override
	public void start()
	{
		// The handler is registered before the support check, so a later distance event can
		// replace the error text with a reading.
		DataEventBus.getInstance().register(distanceHandler);
		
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
		DataEventBus.getInstance().remove(distanceHandler);
	}

	private void updateDisplay()
	{
		float meters = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
		// Stored meters are converted on every update through Utils, to miles for English units
		// and to kilometres otherwise.
		double dist = (UserInfo.isEnglishUnits() ? Utils.metersToMiles(meters) : Utils.metersToKM(meters));
		
		if (isError)
		{
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}
		
		// "%4.2f" gives two decimals with a minimum width of 4, so 3.14159 shows "3.14" and 12.5
		// shows "12.50". String.format uses the default locale, so the decimal separator may be a
		// comma.
		reading.setText(String.format("%4.2f", dist));
	}

	/*****************************************************************************
	* EVENT BUS STUFF
	******************************************************************************/
	private class DistanceHandler implements DataEventHandler<DistanceEvent>
	{
		@Override
		public Class<DistanceEvent> getEventType()
		{
			return DistanceEvent.class;
		}

		@Override
		public void handleEvent(DistanceEvent event)
		{
			updateDisplay();
		}
	}

	@Override
	public DataCellEnum getDataCellEnum()
	{
		return DataCellEnum.CORE_DISTANCE;
	}
}
