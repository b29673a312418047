/*
 * Supplies GetSavedRouteFilterUseCase to Dagger from a RouteFilterStore provider. create wraps the
 * provider, and get reads it and passes the store to newInstance, which calls the constructor.
 */
package com.pelritor.routes.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSavedRouteFilterUseCase_Factory implements Factory<GetSavedRouteFilterUseCase> {
  private final Provider<RouteFilterStore> routeFilterStoreProvider;

  private GetSavedRouteFilterUseCase_Factory(
      Provider<RouteFilterStore> routeFilterStoreProvider) {
    this.routeFilterStoreProvider = routeFilterStoreProvider;
  }

  @Override
  public GetSavedRouteFilterUseCase get() {
    // Each call reads the provider again and returns a new use case; nothing is kept here.
    return newInstance(routeFilterStoreProvider.get());
  }

  public static GetSavedRouteFilterUseCase_Factory create(
      Provider<RouteFilterStore> routeFilterStoreProvider) {
    return new GetSavedRouteFilterUseCase_Factory(routeFilterStoreProvider);
  }

  public static GetSavedRouteFilterUseCase newInstance(RouteFilterStore routeFilterStore) {
    return new GetSavedRouteFilterUseCase(routeFilterStore);
  }
}
