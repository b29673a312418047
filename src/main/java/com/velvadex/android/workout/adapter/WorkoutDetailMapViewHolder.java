/*
 * Binds the route map row by driving the MapController taken from the helper. The constructor
 * attaches this row's MapView and restores the saved map state. Each bind shows the route or hides
 * the map, and recycling is passed on to the controller.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.view.MapView;
import com.velvadex.android.workout.model.WorkoutDetailMapModel;

public class WorkoutDetailMapViewHolder extends WorkoutDetailViewHolder
{
	private MapController mapController;

	public WorkoutDetailMapViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper)
	{
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_map, parent, false),
				moduleHelper);

		mapController = moduleHelper.getMapController();
		mapController.setMapViewForRoute((MapView) itemView.findViewById(R.id.map_view)).setTouchOverride(false).onCreate(moduleHelper.getMapState());
	}

	@Override
	protected void onBind(Object o)
	{
		if (o != null && o instanceof WorkoutDetailMapModel)
		{
			WorkoutDetailMapModel item = (WorkoutDetailMapModel) o;
			mapController.onBind();
			// The route is drawn only when the model allows it and has locations; a null location
			// list hides the map.
			if (item.shouldDisplayMap() && item.getLocations() != null)
			{
				mapController.showMapView().setRoute(item.getLocations());
			}
			else
			{
				mapController.hideMapView();
			}
		}
		else
		{
			mapController.hideMapView();
		}
	}

	@Override
	protected void onRecycled()
	{
		mapController.onRecycled();
	}

}
