/*
 * Wraps KeyModule.provide as a Dagger Factory. get boxes the true value that provide returns, and
 * create returns one shared instance from InstanceHolder.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WorkoutPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutPhotosViewModel_HiltModules.KeyModule.provide();
  }

  // Under JVM class-initialization rules, this nested holder builds the shared instance on the
  // first access from create.
  public static final class InstanceHolder {
    static final WorkoutPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutPhotosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
