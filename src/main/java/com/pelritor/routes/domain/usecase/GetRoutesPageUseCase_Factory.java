/*
 * Supplies GetRoutesPageUseCase to Dagger from a RoutesRepository provider. create wraps the
 * provider, and get reads it and passes the repository to newInstance, which calls the
 * one-argument constructor.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRoutesPageUseCase_Factory implements Factory<GetRoutesPageUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private GetRoutesPageUseCase_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetRoutesPageUseCase get() {
    // Every call reads the provider again and returns a new use case, because this factory keeps
    // no instance.
    return newInstance(routesRepositoryProvider.get());
  }

  public static GetRoutesPageUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new GetRoutesPageUseCase_Factory(routesRepositoryProvider);
  }

  public static GetRoutesPageUseCase newInstance(RoutesRepository routesRepository) {
    return new GetRoutesPageUseCase(routesRepository);
  }
}
