/*
 * Gives the lazy map key its class-name string, and the typed field keeps that class referenced
 * for shrinking.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static WorkoutPhotosViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel";
}
