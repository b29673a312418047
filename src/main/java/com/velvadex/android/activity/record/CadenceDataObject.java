/*
 * Turns cadence events from the event bus into formatted text for a stats listener. start and stop
 * register and unregister this object with the inherited eventBus. A bike or run cadence event
 * then reads the current, average or maximum cadence from RecordStatsStorage, picked by the
 * inherited valueType, and passes the formatted string to listener.onStatsEvent.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.event.type.BikeCadenceEvent;
import com.velvadex.android.event.type.RunCadenceEvent;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class CadenceDataObject extends StatDataObject
{
	@Inject CadenceFormat cadenceFormat;
	@Inject RecordStatsStorage recordStatsStorage;

	@Inject
	public CadenceDataObject()
	{

	}

	@Override
	public void start()
	{
		// Unlike the other stat objects in this package, start sends no value at once, so the
		// listener shows nothing until the first bike or run cadence event arrives.
		eventBus.register(this);
	}

	@Override
	public void stop()
	{
		eventBus.unregister(this);
	}

	private void dispatchBikeUpdate()
	{
		// A valueType other than these three sends nothing. The bike and run paths read the same
		// three stored values and differ only in the formatter method they call.
		if(valueType == StatValueType.CURRENT)
		{
			listener.onStatsEvent(cadenceFormat.formatBike(recordStatsStorage.getCadenceInit(), false));
		}
		else if(valueType == StatValueType.AVERAGE)
		{
			listener.onStatsEvent(cadenceFormat.formatBike(recordStatsStorage.getCadenceAvg(), false));
		}
		else if(valueType == StatValueType.MAX)
		{
			listener.onStatsEvent(cadenceFormat.formatBike(recordStatsStorage.getCadenceMax(), false));
		}
	}

	private void dispatchRunUpdate()
	{
		if(valueType == StatValueType.CURRENT)
		{
			listener.onStatsEvent(cadenceFormat.formatRun(recordStatsStorage.getCadenceInit(), false));
		}
		else if(valueType == StatValueType.AVERAGE)
		{
			listener.onStatsEvent(cadenceFormat.formatRun(recordStatsStorage.getCadenceAvg(), false));
		}
		else if(valueType == StatValueType.MAX)
		{
			listener.onStatsEvent(cadenceFormat.formatRun(recordStatsStorage.getCadenceMax(), false));
		}
	}

	/**
	 * The event's own contents are ignored; the handler only uses the event as a signal to reread
	 * storage.
	 */
	@Subscribe
	public void onBikeCadenceEvent(BikeCadenceEvent event)
	{
		dispatchBikeUpdate();
	}

	@Subscribe
	public void onRunCadenceEvent(RunCadenceEvent event)
	{
		dispatchRunUpdate();
	}
}
