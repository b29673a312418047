/*
 * Gives the lazy map key its class-name string, and the typed field keeps that class referenced
 * for code shrinking.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static WorkoutPhotoListViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel";
}
