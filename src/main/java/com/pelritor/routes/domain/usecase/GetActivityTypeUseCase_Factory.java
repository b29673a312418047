/*
 * Supplies GetActivityTypeUseCase to Dagger from a RoutesRepository provider. create wraps the
 * provider, and get reads it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActivityTypeUseCase_Factory implements Factory<GetActivityTypeUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private GetActivityTypeUseCase_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetActivityTypeUseCase get() {
    // Each call reads the provider again and returns a new use case; nothing is cached here.
    return newInstance(routesRepositoryProvider.get());
  }

  public static GetActivityTypeUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new GetActivityTypeUseCase_Factory(routesRepositoryProvider);
  }

  public static GetActivityTypeUseCase newInstance(RoutesRepository routesRepository) {
    return new GetActivityTypeUseCase(routesRepository);
  }
}
