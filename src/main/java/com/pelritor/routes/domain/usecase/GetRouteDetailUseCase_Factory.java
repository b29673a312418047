/*
 * Supplies GetRouteDetailUseCase to Dagger from a RoutesRepository provider. create wraps the
 * provider, and get reads it and hands the repository to newInstance, which calls the constructor.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRouteDetailUseCase_Factory implements Factory<GetRouteDetailUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private GetRouteDetailUseCase_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetRouteDetailUseCase get() {
    // Each call reads the provider again and builds a new use case; no instance is kept here.
    return newInstance(routesRepositoryProvider.get());
  }

  public static GetRouteDetailUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new GetRouteDetailUseCase_Factory(routesRepositoryProvider);
  }

  public static GetRouteDetailUseCase newInstance(RoutesRepository routesRepository) {
    return new GetRouteDetailUseCase(routesRepository);
  }
}
