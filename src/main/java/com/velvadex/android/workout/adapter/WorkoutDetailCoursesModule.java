/*
 * Detail-screen module backed by a WorkoutDetailCoursesModel. Its position is read from the model,
 * and its view type is the fixed value 12.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailCoursesModel;

import javax.inject.Inject;

public class WorkoutDetailCoursesModule extends WorkoutDetailModule<WorkoutDetailCoursesModel> {

  @Inject
  protected WorkoutDetailCoursesModule() {
    // for Dagger
  }

  @Override
  protected int getPosition() {
    return getModel().getPosition();
  }

  @Override
  protected int getType() {
    return 12;
  }
}
