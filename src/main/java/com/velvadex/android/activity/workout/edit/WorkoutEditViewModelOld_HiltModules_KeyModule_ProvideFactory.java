/*
 * Supplies the boolean that KeyModule files under WorkoutEditViewModelOld's key by delegating to
 * KeyModule.provide, which always returns true. The factory has no state, so create hands back one
 * shared instance that InstanceHolder builds on first use.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.internal.Factory;

public final class WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutEditViewModelOld_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
