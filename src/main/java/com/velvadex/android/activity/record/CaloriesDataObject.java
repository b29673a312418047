/*
 * Shows the running calorie total as text. It sends the value to the listener once on start and
 * again on every duration event, not on a calorie-specific event, until stop unregisters it.
 */
package com.velvadex.android.activity.record;

import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.event.type.DurationEvent;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.squareup.otto.Subscribe;

import java.text.NumberFormat;

import javax.inject.Inject;

public class CaloriesDataObject extends StatDataObject
{
	@ForApplication
	@Inject Resources res;
	@Inject RecordStatsStorage recordStatsStorage;

	@Inject
	public CaloriesDataObject()
	{

	}

	@Override
	public void start()
	{
		// Dispatching before registering gives the listener a value even if no duration event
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
		String text;
		int calories = recordStatsStorage.getTotalCalories();
		// A negative total is shown as the en dash string resource. Otherwise NumberFormat groups
		// digits for the default locale, so 12345 becomes "12,345" in a US locale.
		if(calories < 0)
		{
			text = res.getString(R.string.enDash);
		}
		else
		{
			text = NumberFormat.getInstance().format(calories);
		}
		listener.onStatsEvent(text);
	}

	@Subscribe
	public void onDurationEvent(DurationEvent event)
	{
		dispatchUpdate();
	}
}
