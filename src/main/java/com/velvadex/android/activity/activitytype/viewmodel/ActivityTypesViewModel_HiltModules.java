package com.velvadex.android.activity.activitytype.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityTypesViewModel_HiltModules {
  private ActivityTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Class-keyed marker showing this view model is available for injection; always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivityTypesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the activity type picker's view model in the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivityTypesViewModel.class)
    public abstract ViewModel binds(ActivityTypesViewModel vm);
  }
}
