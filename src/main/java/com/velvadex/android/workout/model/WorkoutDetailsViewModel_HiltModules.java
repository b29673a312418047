package com.velvadex.android.workout.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map entries Hilt uses to find this view model by its class key. The class itself
 * is never instantiated.
 */
public final class WorkoutDetailsViewModel_HiltModules {
  private WorkoutDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to a map of ViewModel bindings, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkoutDetailsViewModel.class)
    public abstract ViewModel binds(WorkoutDetailsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true in a second map under the same key, so the key set shows this class can be built
     * through Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkoutDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
