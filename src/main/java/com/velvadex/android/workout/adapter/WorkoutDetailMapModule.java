/*
 * Module for the route map row; its sort position comes from the WorkoutDetailMapModel, and its
 * type id is fixed at 3.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailMapModel;

import javax.inject.Inject;

public class WorkoutDetailMapModule extends WorkoutDetailModule<WorkoutDetailMapModel>
{
	@Inject
	WorkoutDetailMapModule()
	{
	}

	@Override
	protected int getPosition()
	{
		return getModel().getPosition();
	}

	@Override
	protected int getType()
	{
		return 3;
	}
}
