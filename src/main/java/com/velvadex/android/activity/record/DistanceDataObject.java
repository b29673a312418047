/*
 * Shows the total recorded distance as text. The current value is sent to the listener on start
 * and resent on each distance event until stop unregisters the object.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DistanceDataObject extends StatDataObject
{
	@Inject DistanceFormat distanceFormat;
	@Inject RecordStatsStorage recordStatsStorage;

	@Inject
	public DistanceDataObject()
	{

	}

	@Override
	public void start()
	{
		// Sending before registering gives the listener a value even when no distance event
		// follows.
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
		// The total is read fresh from storage on each event rather than taken from the event.
		float totalDistanceMeters = recordStatsStorage.getTotalDistanceMeters();
		String formattedDistance = distanceFormat.formatLong(totalDistanceMeters, false);
		listener.onStatsEvent(formattedDistance);
	}

	@Subscribe
	public void onDistanceEvent(DistanceEvent event)
	{
		dispatchUpdate();
	}
}
