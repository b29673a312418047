/*
 * Dagger factory for RoutesListViewModel, fed by six providers: three route use cases, a
 * UnitSystemProvider, the RoutePreviewCache and FeatureAnalytics. create stores the providers
 * without resolving them, get resolves all six at call time and passes them to newInstance, and
 * newInstance calls the view model constructor. Argument order follows that constructor, so a new
 * dependency goes in the same position in the fields, both static methods and get.
 */
package com.pelritor.routes.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.pelritor.routes.domain.usecase.GetRoutesPageUseCase;
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase;
import com.pelritor.routes.domain.usecase.SaveRouteFilterUseCase;
import com.pelritor.routes.presentation.util.RoutePreviewCache;
import com.pelritor.routes.presentation.util.UnitSystemProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoutesListViewModel_Factory implements Factory<RoutesListViewModel> {
  private final Provider<GetRoutesPageUseCase> getRoutesPageUseCaseProvider;

  private final Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider;

  private final Provider<SaveRouteFilterUseCase> saveRouteFilterUseCaseProvider;

  /**
   * Typed as the UnitSystemProvider interface, so the component decides which implementation is
   * supplied, such as UnitSystemProviderImpl.
   */
  private final Provider<UnitSystemProvider> unitSystemProvider;

  private final Provider<RoutePreviewCache> routePreviewCacheProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  /**
   * Private, so instances come only from create.
   */
  private RoutesListViewModel_Factory(
      Provider<GetRoutesPageUseCase> getRoutesPageUseCaseProvider,
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider,
      Provider<SaveRouteFilterUseCase> saveRouteFilterUseCaseProvider,
      Provider<UnitSystemProvider> unitSystemProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    this.getRoutesPageUseCaseProvider = getRoutesPageUseCaseProvider;
    this.getSavedRouteFilterUseCaseProvider = getSavedRouteFilterUseCaseProvider;
    this.saveRouteFilterUseCaseProvider = saveRouteFilterUseCaseProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.routePreviewCacheProvider = routePreviewCacheProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  @Override
  public RoutesListViewModel get() {
    // Resolves every provider on each call, in constructor order, so each new view model gets
    // whatever the providers return at that moment.
    return newInstance(getRoutesPageUseCaseProvider.get(), getSavedRouteFilterUseCaseProvider.get(), saveRouteFilterUseCaseProvider.get(), unitSystemProvider.get(), routePreviewCacheProvider.get(), featureAnalyticsProvider.get());
  }

  public static RoutesListViewModel_Factory create(
      Provider<GetRoutesPageUseCase> getRoutesPageUseCaseProvider,
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider,
      Provider<SaveRouteFilterUseCase> saveRouteFilterUseCaseProvider,
      Provider<UnitSystemProvider> unitSystemProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new RoutesListViewModel_Factory(getRoutesPageUseCaseProvider, getSavedRouteFilterUseCaseProvider, saveRouteFilterUseCaseProvider, unitSystemProvider, routePreviewCacheProvider, featureAnalyticsProvider);
  }

  /**
   * Builds from ready instances; get goes through here so both paths construct the view model
   * identically.
   */
  public static RoutesListViewModel newInstance(
      GetRoutesPageUseCase getRoutesPageUseCase,
      GetSavedRouteFilterUseCase getSavedRouteFilterUseCase,
      SaveRouteFilterUseCase saveRouteFilterUseCase, UnitSystemProvider unitSystemProvider,
      RoutePreviewCache routePreviewCache, FeatureAnalytics featureAnalytics) {
    return new RoutesListViewModel(getRoutesPageUseCase, getSavedRouteFilterUseCase, saveRouteFilterUseCase, unitSystemProvider, routePreviewCache, featureAnalytics);
  }
}
