/*
 * Holds the class name string used as the map key for BindsModule.binds, which must match the view
 * model's fully qualified name.
 */
package com.velvadex.android.activity.settings.workoutsettings;

public final class WorkoutSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WorkoutSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel";
}
