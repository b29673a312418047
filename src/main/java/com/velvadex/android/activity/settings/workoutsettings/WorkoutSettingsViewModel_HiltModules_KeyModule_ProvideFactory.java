/*
 * Singleton Factory whose get always returns the true marker from KeyModule.provide. create hands
 * out one shared instance, held in a nested class that the JVM initializes on first use.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import dagger.internal.Factory;

public final class WorkoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WorkoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
