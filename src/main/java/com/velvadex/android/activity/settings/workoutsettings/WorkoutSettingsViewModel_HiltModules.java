/*
 * Declares two Dagger modules keyed by the WorkoutSettingsViewModel class: one records the class
 * in a map of Boolean markers, the other maps that class key to the view model as a ViewModel.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkoutSettingsViewModel_HiltModules {
  private WorkoutSettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    /**
     * The true value is only a marker; what matters is that the class key is present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkoutSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Abstract binding with no body: Dagger supplies the WorkoutSettingsViewModel instance under
     * the ViewModel type for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkoutSettingsViewModel.class)
    public abstract ViewModel binds(WorkoutSettingsViewModel vm);

    private BindsModule() {
    }
  }
}
