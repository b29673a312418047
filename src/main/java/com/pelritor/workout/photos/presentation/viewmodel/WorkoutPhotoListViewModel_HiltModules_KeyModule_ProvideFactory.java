/*
 * Exposes KeyModule.provide as a Dagger Factory. get boxes the true value that provide returns,
 * and create returns one shared instance held in InstanceHolder.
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
public final class WorkoutPhotoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutPhotoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutPhotoListViewModel_HiltModules.KeyModule.provide();
  }

  // Under JVM class-initialization rules, this nested holder creates the shared instance the first
  // time create touches it.
  public static final class InstanceHolder {
    static final WorkoutPhotoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutPhotoListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
