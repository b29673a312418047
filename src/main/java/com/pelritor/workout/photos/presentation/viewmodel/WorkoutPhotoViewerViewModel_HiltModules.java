/*
 * Registers WorkoutPhotoViewerViewModel with Hilt's view-model lookup through two map entries
 * keyed by its class. KeyModule marks the class as present, and BindsModule binds the instance as
 * a ViewModel.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkoutPhotoViewerViewModel_HiltModules {
  private WorkoutPhotoViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutPhotoViewerViewModel.class)
    public static boolean provide() {
      // The map only needs the key; the boolean is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutPhotoViewerViewModel.class)
    public abstract ViewModel binds(WorkoutPhotoViewerViewModel vm);
  }
}
