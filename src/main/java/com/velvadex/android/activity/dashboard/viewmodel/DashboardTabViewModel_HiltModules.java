package com.velvadex.android.activity.dashboard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardTabViewModel_HiltModules {
  private DashboardTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under a lazy class key, so lookup does not
     * load the class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DashboardTabViewModel.class)
    public abstract ViewModel binds(DashboardTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks this view model as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DashboardTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
