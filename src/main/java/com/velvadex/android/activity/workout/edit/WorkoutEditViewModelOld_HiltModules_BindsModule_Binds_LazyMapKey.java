/*
 * Holds the class-name string that keys BindsModule's ViewModel map entry, plus a field typed to
 * that class.
 */
package com.velvadex.android.activity.workout.edit;

public final class WorkoutEditViewModelOld_HiltModules_BindsModule_Binds_LazyMapKey {
  static WorkoutEditViewModelOld keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld";
}
