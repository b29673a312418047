/*
 * Supplies UpdateRouteBookmarkUseCase to Dagger from a RoutesRepository provider. create wraps the
 * provider, and get reads it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateRouteBookmarkUseCase_Factory implements Factory<UpdateRouteBookmarkUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private UpdateRouteBookmarkUseCase_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public UpdateRouteBookmarkUseCase get() {
    // Each call reads the provider again and returns a new use case, because this factory holds no
    // instance.
    return newInstance(routesRepositoryProvider.get());
  }

  public static UpdateRouteBookmarkUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new UpdateRouteBookmarkUseCase_Factory(routesRepositoryProvider);
  }

  public static UpdateRouteBookmarkUseCase newInstance(RoutesRepository routesRepository) {
    return new UpdateRouteBookmarkUseCase(routesRepository);
  }
}
