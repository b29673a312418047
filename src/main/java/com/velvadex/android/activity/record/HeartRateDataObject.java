/*
 * Shows heart rate as text. On start and on each heart rate event it reads the current, average or
 * maximum value from storage as a string, picked by the inherited valueType, and passes it to the
 * listener until stop unregisters it.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.event.type.HeartRateEvent;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class HeartRateDataObject extends StatDataObject
{
	@Inject RecordStatsStorage recordStatsStorage;

	@Inject
	public HeartRateDataObject()
	{

	}

	@Override
	public void start()
	{
		dispatchUpdate();
		eventBus.register(this);
	}

	@Override
	public void stop()
	{
		eventBus.unregister(this);
	}

	private void dispatchUpdate()
	{
		String displayText;
		if(valueType == StatValueType.CURRENT)
		{
			displayText = recordStatsStorage.getHeartRateInit();
			// A stored current reading of "0" is shown as an em dash. Average and maximum strings
			// pass through unchanged, and any other valueType sends nothing.
			if(displayText.equals("0"))
			{
				displayText = "\u2014";
			}
			listener.onStatsEvent(displayText);
		}
		else if(valueType == StatValueType.AVERAGE)
		{
			listener.onStatsEvent(recordStatsStorage.getHeartRateAvg());
		}
		else if(valueType == StatValueType.MAX)
		{
			listener.onStatsEvent(recordStatsStorage.getHeartRateMax());
		}
	}

	@Subscribe
	public void onHeartRateEvent(HeartRateEvent event)
	{
		dispatchUpdate();
	}
}
