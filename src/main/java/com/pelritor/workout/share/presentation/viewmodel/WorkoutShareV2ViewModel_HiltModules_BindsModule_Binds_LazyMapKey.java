/*
 * Pairs WorkoutShareV2ViewModel's fully qualified name string with a static field of that type.
 */
package com.pelritor.workout.share.presentation.viewmodel;

public final class WorkoutShareV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WorkoutShareV2ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel";
}
