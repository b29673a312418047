package com.velvadex.android.workout.adapter;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingSession;

/**
 * Modules sort by getPosition, lowest first; equal positions compare as 0, so their relative order
 * is left to the sort.
 */
public abstract class WorkoutDetailModule<T> implements Comparable<WorkoutDetailModule>, Trackable
{
	private T model;

	public T getModel()
	{
		return model;
	}

	/**
	 * Returns this so an update can be chained, as in module.updateModel(m).getPosition().
	 */
	public WorkoutDetailModule updateModel(T newModel)
	{
		model = newModel;
		return this;
	}

	@Override
	public int compareTo(@NonNull WorkoutDetailModule another)
	{
		// Explicit comparisons avoid the overflow that subtracting positions could cause for large
		// or negative values.
		return getPosition() < another.getPosition() ? -1 : (getPosition() > another.getPosition() ? 1 : 0);
	}

	/**
	 * Position of the item in the module list.
	 *
	 * @return position - the module's position
	 */
	protected abstract int getPosition();

	/**
	 * Type of the module.
	 *
	 * @return type - the module's type
	 */
	protected abstract int getType();

	@Override
	public ViewTrackingSession toViewTrackingModel()
	{
		// By default a module is not tracked; subclasses override to report a view event.
		return null;
	}
}
