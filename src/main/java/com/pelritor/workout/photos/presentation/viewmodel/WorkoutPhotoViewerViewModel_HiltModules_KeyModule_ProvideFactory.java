/*
 * Wraps KeyModule.provide as a Dagger Factory for the viewer. get boxes the true value that
 * provide returns, and create hands back one shared instance.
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
public final class WorkoutPhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutPhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutPhotoViewerViewModel_HiltModules.KeyModule.provide();
  }

  // Under JVM class-initialization rules, this nested holder builds the shared instance the first
  // time create reads it.
  public static final class InstanceHolder {
    static final WorkoutPhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutPhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
