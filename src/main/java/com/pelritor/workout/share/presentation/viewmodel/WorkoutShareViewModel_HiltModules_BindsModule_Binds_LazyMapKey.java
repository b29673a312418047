/*
 * Pairs WorkoutShareViewModel's fully qualified name string with a static field of that type.
 */
package com.pelritor.workout.share.presentation.viewmodel;

public final class WorkoutShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WorkoutShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel";
}
