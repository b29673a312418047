/*
 * Registers RouteDetailViewModel with Hilt under a lazy class key: BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds the value true under that same class key to a
 * map of booleans.
 */
package com.pelritor.routes.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RouteDetailViewModel_HiltModules {
  private RouteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RouteDetailViewModel.class)
    public abstract ViewModel binds(RouteDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RouteDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
