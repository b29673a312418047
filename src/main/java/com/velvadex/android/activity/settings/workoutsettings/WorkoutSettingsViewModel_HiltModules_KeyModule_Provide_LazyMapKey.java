/*
 * Holds the class name string used as the map key for KeyModule.provide; it must equal the view
 * model's fully qualified name.
 */
package com.velvadex.android.activity.settings.workoutsettings;

public final class WorkoutSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WorkoutSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel";
}
