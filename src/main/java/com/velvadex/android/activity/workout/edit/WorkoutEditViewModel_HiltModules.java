/*
 * Registers WorkoutEditViewModel in Dagger's ViewModel multibinding maps under a lazy class-name
 * key. BindsModule files the view model itself into a ViewModel map, and KeyModule files a true
 * flag under the same key into a boolean map.
 */
package com.velvadex.android.activity.workout.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkoutEditViewModel_HiltModules {
  private WorkoutEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutEditViewModel.class)
    public abstract ViewModel binds(WorkoutEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
