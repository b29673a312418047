/*
 * Same role as the binds key holder, but for KeyModule's entry; the string must equal the view
 * model's full class name.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

public final class WorkoutPhotoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static WorkoutPhotoListViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel";
}
