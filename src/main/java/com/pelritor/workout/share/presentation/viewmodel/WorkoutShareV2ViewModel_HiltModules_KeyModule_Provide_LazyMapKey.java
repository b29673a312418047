/*
 * Holds the same WorkoutShareV2ViewModel name string and typed static field for the key module's
 * entry.
 */
package com.pelritor.workout.share.presentation.viewmodel;

public final class WorkoutShareV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WorkoutShareV2ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel";
}
