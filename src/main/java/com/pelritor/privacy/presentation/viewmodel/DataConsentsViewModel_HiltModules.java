/*
 * Registers DataConsentsViewModel in two Dagger maps under the same lazy class key. BindsModule
 * maps the key to the view model's ViewModel binding, and KeyModule maps it to true, which marks
 * the key as present.
 */
package com.pelritor.privacy.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DataConsentsViewModel_HiltModules {
  private DataConsentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(DataConsentsViewModel.class)
    @IntoMap
    public abstract ViewModel binds(DataConsentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(DataConsentsViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
