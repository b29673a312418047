/*
 * Holds the class-name string that keys BindsModule's ViewModel map entry, plus a field of that
 * type.
 */
package com.velvadex.android.activity.workout.edit;

public final class WorkoutEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WorkoutEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.workout.edit.WorkoutEditViewModel";
}
