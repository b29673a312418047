/*
 * Supplies FindRouteBookmarkUseCase to Dagger from a RoutesRepository provider. create stores the
 * provider, and get reads it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindRouteBookmarkUseCase_Factory implements Factory<FindRouteBookmarkUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private FindRouteBookmarkUseCase_Factory(
      Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public FindRouteBookmarkUseCase get() {
    // Every call reads the provider again and builds a new use case, because this factory holds no
    // instance of its own.
    return newInstance(routesRepositoryProvider.get());
  }

  public static FindRouteBookmarkUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new FindRouteBookmarkUseCase_Factory(routesRepositoryProvider);
  }

  public static FindRouteBookmarkUseCase newInstance(RoutesRepository routesRepository) {
    return new FindRouteBookmarkUseCase(routesRepository);
  }
}
