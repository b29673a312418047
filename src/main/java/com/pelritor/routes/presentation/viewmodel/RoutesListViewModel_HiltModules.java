/*
 * Registers RoutesListViewModel with Hilt under a lazy class key: BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds true under that same class key to a map of
 * booleans.
 */
package com.pelritor.routes.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoutesListViewModel_HiltModules {
  private RoutesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoutesListViewModel.class)
    public abstract ViewModel binds(RoutesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoutesListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
