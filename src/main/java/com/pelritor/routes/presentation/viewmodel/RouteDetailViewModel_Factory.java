/*
 * Dagger factory for RouteDetailViewModel, fed by eight providers: five route use cases, the
 * RoutePreviewCache, a NavigationEventBus and FeatureAnalytics. create stores the providers
 * without resolving them, get resolves all eight at call time and hands the results to
 * newInstance, and newInstance calls the view model constructor. Argument order is fixed by that
 * constructor, so a new dependency has to be added in the same position to the fields, both static
 * methods and get.
 */
package com.pelritor.routes.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.routes.domain.usecase.ClearUserRouteUseCase;
import com.pelritor.routes.domain.usecase.FindRouteBookmarkUseCase;
import com.pelritor.routes.domain.usecase.GetActivityTypeUseCase;
import com.pelritor.routes.domain.usecase.GetRouteDetailUseCase;
import com.pelritor.routes.domain.usecase.UpdateRouteBookmarkUseCase;
import com.pelritor.routes.presentation.util.RoutePreviewCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than instances, so building the factory through create resolves no
 * dependency until get runs.
 */
public final class RouteDetailViewModel_Factory implements Factory<RouteDetailViewModel> {
  private final Provider<GetRouteDetailUseCase> getRouteDetailUseCaseProvider;

  private final Provider<GetActivityTypeUseCase> getActivityTypeUseCaseProvider;

  private final Provider<FindRouteBookmarkUseCase> findRouteBookmarkUseCaseProvider;

  private final Provider<UpdateRouteBookmarkUseCase> updateRouteBookmarkUseCaseProvider;

  private final Provider<ClearUserRouteUseCase> clearUserRouteUseCaseProvider;

  private final Provider<RoutePreviewCache> routePreviewCacheProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  /**
   * Private, so instances come only from create.
   */
  private RouteDetailViewModel_Factory(Provider<GetRouteDetailUseCase> getRouteDetailUseCaseProvider,
      Provider<GetActivityTypeUseCase> getActivityTypeUseCaseProvider,
      Provider<FindRouteBookmarkUseCase> findRouteBookmarkUseCaseProvider,
      Provider<UpdateRouteBookmarkUseCase> updateRouteBookmarkUseCaseProvider,
      Provider<ClearUserRouteUseCase> clearUserRouteUseCaseProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    this.getRouteDetailUseCaseProvider = getRouteDetailUseCaseProvider;
    this.getActivityTypeUseCaseProvider = getActivityTypeUseCaseProvider;
    this.findRouteBookmarkUseCaseProvider = findRouteBookmarkUseCaseProvider;
    this.updateRouteBookmarkUseCaseProvider = updateRouteBookmarkUseCaseProvider;
    this.clearUserRouteUseCaseProvider = clearUserRouteUseCaseProvider;
    this.routePreviewCacheProvider = routePreviewCacheProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  @Override
  public RouteDetailViewModel get() {
    // Runs once per view model requested; every provider is resolved again, so unscoped use cases
    // come out as fresh objects while scoped ones are shared.
    return newInstance(getRouteDetailUseCaseProvider.get(), getActivityTypeUseCaseProvider.get(), findRouteBookmarkUseCaseProvider.get(), updateRouteBookmarkUseCaseProvider.get(), clearUserRouteUseCaseProvider.get(), routePreviewCacheProvider.get(), navigationEventBusProvider.get(), featureAnalyticsProvider.get());
  }

  /**
   * Passes the providers through unchanged, in the order the constructor stores them.
   */
  public static RouteDetailViewModel_Factory create(
      Provider<GetRouteDetailUseCase> getRouteDetailUseCaseProvider,
      Provider<GetActivityTypeUseCase> getActivityTypeUseCaseProvider,
      Provider<FindRouteBookmarkUseCase> findRouteBookmarkUseCaseProvider,
      Provider<UpdateRouteBookmarkUseCase> updateRouteBookmarkUseCaseProvider,
      Provider<ClearUserRouteUseCase> clearUserRouteUseCaseProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new RouteDetailViewModel_Factory(getRouteDetailUseCaseProvider, getActivityTypeUseCaseProvider, findRouteBookmarkUseCaseProvider, updateRouteBookmarkUseCaseProvider, clearUserRouteUseCaseProvider, routePreviewCacheProvider, navigationEventBusProvider, featureAnalyticsProvider);
  }

  /**
   * Builds the view model directly from ready instances, skipping providers; get goes through here
   * so both paths construct it the same way.
   */
  public static RouteDetailViewModel newInstance(GetRouteDetailUseCase getRouteDetailUseCase,
      GetActivityTypeUseCase getActivityTypeUseCase,
      FindRouteBookmarkUseCase findRouteBookmarkUseCase,
      UpdateRouteBookmarkUseCase updateRouteBookmarkUseCase,
      ClearUserRouteUseCase clearUserRouteUseCase, RoutePreviewCache routePreviewCache,
      NavigationEventBus navigationEventBus, FeatureAnalytics featureAnalytics) {
    // Parameter order mirrors the RouteDetailViewModel constructor one to one.
    return new RouteDetailViewModel(getRouteDetailUseCase, getActivityTypeUseCase, findRouteBookmarkUseCase, updateRouteBookmarkUseCase, clearUserRouteUseCase, routePreviewCache, navigationEventBus, featureAnalytics);
  }
}
