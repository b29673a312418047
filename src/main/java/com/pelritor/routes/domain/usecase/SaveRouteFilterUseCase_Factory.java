/*
 * Supplies SaveRouteFilterUseCase to Dagger from a RouteFilterStore provider. create wraps the
 * provider, and get reads it and passes the store to newInstance, which calls the constructor.
 */
package com.pelritor.routes.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveRouteFilterUseCase_Factory implements Factory<SaveRouteFilterUseCase> {
  private final Provider<RouteFilterStore> routeFilterStoreProvider;

  private SaveRouteFilterUseCase_Factory(Provider<RouteFilterStore> routeFilterStoreProvider) {
    this.routeFilterStoreProvider = routeFilterStoreProvider;
  }

  @Override
  public SaveRouteFilterUseCase get() {
    // Each call reads the provider again and builds a new use case.
    return newInstance(routeFilterStoreProvider.get());
  }

  public static SaveRouteFilterUseCase_Factory create(
      Provider<RouteFilterStore> routeFilterStoreProvider) {
    return new SaveRouteFilterUseCase_Factory(routeFilterStoreProvider);
  }

  public static SaveRouteFilterUseCase newInstance(RouteFilterStore routeFilterStore) {
    return new SaveRouteFilterUseCase(routeFilterStore);
  }
}
