package com.velvadex.android.gymworkouts.workoutroutines;

import android.content.Context;
import com.velvadex.android.rollout.RolloutManager;

/**
 * Sets the injected fields of WorkoutRoutinesStorage (the routines screen's stored tab) on an existing instance.
 */
public final class WorkoutRoutinesStorage_MembersInjector {

  private WorkoutRoutinesStorage_MembersInjector() {
  }

  /**
   * Inject into member located at: 'rolloutManager'.
   */
  public static void injectRolloutManager(WorkoutRoutinesStorage instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Inject into member located at: 'context'.
   */
  public static void injectContext(WorkoutRoutinesStorage instance, Context context) {
    instance.context = context;
  }
}
