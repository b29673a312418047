/*
 * Places a WorkoutDetailSocialModel in the workout detail list. Its position comes from the model,
 * and its view type is fixed at 14.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailSocialModel;

import javax.inject.Inject;

public class WorkoutDetailSocialModule extends WorkoutDetailModule<WorkoutDetailSocialModel> {

	@Inject
	protected WorkoutDetailSocialModule() {
		super();
	}

	@Override
	protected int getPosition() {
		return getModel().getPosition();
	}

	@Override
	protected int getType() {
		return 14;
	}

}
