/*
 * Name string for KeyModule's lazy key; it must exactly equal WorkoutPhotosViewModel's full class
 * name.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static WorkoutPhotosViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel";
}
