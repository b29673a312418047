/*
 * Name string for KeyModule's lazy key; it must exactly equal WorkoutPhotoViewerViewModel's full
 * class name.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotoViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static WorkoutPhotoViewerViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel";
}
