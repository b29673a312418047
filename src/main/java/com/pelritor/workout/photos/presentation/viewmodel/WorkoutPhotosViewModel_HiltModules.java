/*
 * Registers WorkoutPhotosViewModel with Hilt's view-model lookup through two map entries keyed by
 * its class. KeyModule marks the class as present, and BindsModule supplies the instance.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkoutPhotosViewModel_HiltModules {
  private WorkoutPhotosViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutPhotosViewModel.class)
    public static boolean provide() {
      // Only the key's presence is used; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutPhotosViewModel.class)
    public abstract ViewModel binds(WorkoutPhotosViewModel vm);
  }
}
