/*
 * Registers WorkoutShareV2ViewModel in two Dagger maps keyed by @LazyClassKey on its class:
 * BindsModule binds the view model as a ViewModel entry, and KeyModule adds a true boolean entry
 * under the same key.
 */
package com.pelritor.workout.share.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkoutShareV2ViewModel_HiltModules {
  private WorkoutShareV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutShareV2ViewModel.class)
    public abstract ViewModel binds(WorkoutShareV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutShareV2ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
