/*
 * Dagger factory for RouteFiltersViewModel, whose single dependency is GetSavedRouteFilterUseCase;
 * create stores the provider, and get resolves it per call and passes it to newInstance, which
 * runs the view model constructor.
 */
package com.pelritor.routes.presentation.viewmodel;

import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouteFiltersViewModel_Factory implements Factory<RouteFiltersViewModel> {
  private final Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider;

  /**
   * Private; instances come only from create.
   */
  private RouteFiltersViewModel_Factory(
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider) {
    this.getSavedRouteFilterUseCaseProvider = getSavedRouteFilterUseCaseProvider;
  }

  @Override
  public RouteFiltersViewModel get() {
    // Each call resolves the use case again and returns a new view model.
    return newInstance(getSavedRouteFilterUseCaseProvider.get());
  }

  public static RouteFiltersViewModel_Factory create(
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider) {
    return new RouteFiltersViewModel_Factory(getSavedRouteFilterUseCaseProvider);
  }

  public static RouteFiltersViewModel newInstance(
      GetSavedRouteFilterUseCase getSavedRouteFilterUseCase) {
    return new RouteFiltersViewModel(getSavedRouteFilterUseCase);
  }
}
