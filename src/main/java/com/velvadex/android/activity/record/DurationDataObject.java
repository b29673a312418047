/*
 * Shows elapsed recording time as short text. It reads the timer once on start and again on each
 * duration event, until stop unregisters the object.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.event.type.DurationEvent;
import com.velvadex.android.record.RecordTimer;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DurationDataObject extends StatDataObject
{
	@Inject RecordTimer recordTimer;
	@Inject DurationFormat durationFormat;

	@Inject
	public DurationDataObject()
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
		// Integer division drops partial seconds, so 90,500 ms gives 90 seconds before formatting.
		int durationSec = (int) recordTimer.getTotalMsec() / 1000;
		listener.onStatsEvent(durationFormat.formatShort(durationSec));
	}

	@Subscribe
	public void onDurationEvent(DurationEvent event)
	{
		dispatchUpdate();
	}
}
