/*
 * Gives the viewer's lazy map key its class-name string, and the typed field keeps that class
 * referenced for code shrinking.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotoViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static WorkoutPhotoViewerViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel";
}
