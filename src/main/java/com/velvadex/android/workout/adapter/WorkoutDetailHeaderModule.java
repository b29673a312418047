/*
 * Detail-screen module backed by a WorkoutDetailHeaderModel. It takes its position from the model
 * and reports the fixed view type 1.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailHeaderModel;

import javax.inject.Inject;

public class WorkoutDetailHeaderModule extends WorkoutDetailModule<WorkoutDetailHeaderModel> {

  @Inject
  public WorkoutDetailHeaderModule() {
    // for Dagger
  }

  @Override
  protected int getPosition() {
    return getModel().getPosition();
  }

  @Override
  protected int getType() {
    return 1;
  }
}
