/*
 * Carries the result of loading a workout as a detail model plus a UaException. Both are set once
 * in the constructor and are only read afterwards.
 */
package com.velvadex.android.workout;

import com.ua.zenvenix.UaException;

public class WorkoutLoadedEvent {

  private WorkoutDetailModel model;
  private UaException error;

  public WorkoutLoadedEvent(WorkoutDetailModel model, UaException error) {
    this.model = model;
    this.error = error;
  }

  public WorkoutDetailModel getModel() {
    return model;
  }

  public UaException getError() {
    return error;
  }
}
