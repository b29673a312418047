/*
 * Base class for display cells, in which each subclass inflates its layout into itself, begins
 * updating in start(), stops in stop() and reports its DataCellEnum. onDestroy() stops the cell
 * and drops its references.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvadex.android.activity.datacell.DataCellFactory.DataCellEnum;

public abstract class DataCell extends RelativeLayout
{
	protected Activity activity = null;
	protected View     view     = null;
	
	public static enum SensorRelation
	{
		ALL,
		ANY
	};
	
	protected DataCell(Activity activity, int layout)
	{
		super(activity.getApplicationContext());
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// With a non-null root, the two-argument inflate attaches the layout to this cell and
		// returns the root, so view refers to this cell itself.
		view = inflater.inflate(layout, this);
	}
	
	public abstract void start();

	public abstract void stop();
	
	public abstract DataCellEnum getDataCellEnum();
	
	public void onDestroy()
	{
		stop();
		view = null;
		activity = null;
	}
}
