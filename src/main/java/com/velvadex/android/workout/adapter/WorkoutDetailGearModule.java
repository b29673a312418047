/*
 * Detail-screen module backed by a WorkoutDetailGearModel. Its position is read from the model,
 * and its view type is the fixed value 13.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailGearModel;

import javax.inject.Inject;

public class WorkoutDetailGearModule extends WorkoutDetailModule<WorkoutDetailGearModel> {

  @Inject
  WorkoutDetailGearModule() {
    // for Dagger
  }

  @Override
  protected int getPosition() {
    return getModel().getPosition();
  }

  @Override
  protected int getType() {
    return 13;
  }
}
