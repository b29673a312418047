/*
 * Dagger factory for KeyModule's boolean entry: get boxes the true from KeyModule.provide, and
 * create returns one shared factory held by InstanceHolder.
 */
package com.pelritor.routes.presentation.viewmodel;

import dagger.internal.Factory;

public final class RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouteFiltersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which the JVM does once, on the first create
     * call.
     */
    static final RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
