/*
 * Registers RemoveConsentsViewModel under one lazy class key in two Dagger maps. BindsModule binds
 * the instance as a ViewModel, and KeyModule adds the constant true to record that the key is
 * bound.
 */
package com.pelritor.privacy.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemoveConsentsViewModel_HiltModules {
  private RemoveConsentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(RemoveConsentsViewModel.class)
    @IntoMap
    public abstract ViewModel binds(RemoveConsentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(RemoveConsentsViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
