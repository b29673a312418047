/*
 * Detail-screen module backed by a WorkoutDetailGaitCoachingBarModel. It takes its position from
 * the model and reports the fixed view type 2.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailGaitCoachingBarModel;

import javax.inject.Inject;

public class WorkoutDetailGaitCoachingBarModule
    extends WorkoutDetailModule<WorkoutDetailGaitCoachingBarModel> {

  @Inject
  WorkoutDetailGaitCoachingBarModule() {
    // for Dagger
  }

  @Override
  protected int getPosition() {
    return getModel().getPosition();
  }

  @Override
  protected int getType() {
    return 2;
  }
}
