package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails;

import android.content.Context;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

/**
 * Sets the injected fields of BrandRoutineDetailsAdapter (a recommended routine's sets) on an existing instance.
 */
public final class BrandRoutineDetailsAdapter_MembersInjector {

  private BrandRoutineDetailsAdapter_MembersInjector() {
  }

  /**
   * Inject into member located at: 'context'.
   */
  public static void injectContext(BrandRoutineDetailsAdapter instance, @ForApplication Context context) {
    instance.context = context;
  }

  /**
   * Inject into member located at: 'gymWorkoutsFormatter'.
   */
  public static void injectGymWorkoutsFormatter(BrandRoutineDetailsAdapter instance, GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  /**
   * Inject into member located at: 'distanceFormat'.
   */
  public static void injectDistanceFormat(BrandRoutineDetailsAdapter instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }
}
