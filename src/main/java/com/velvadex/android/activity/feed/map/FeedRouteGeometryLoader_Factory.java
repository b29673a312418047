/*
 * Supplies FeedRouteGeometryLoader instances to the dependency-injection graph from three
 * providers: a workout manager, a time-series path mapper and a dispatcher provider. The
 * constructor is private, so instances come from create(), and each get() resolves all three
 * providers and hands the results to newInstance(), which calls the loader's constructor.
 */
package com.velvadex.android.activity.feed.map;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.pelritor.mapping.data.mapper.WorkoutTimeSeriesMapPathMapper;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedRouteGeometryLoader_Factory implements Factory<FeedRouteGeometryLoader> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutTimeSeriesMapPathMapper> pathMapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private FeedRouteGeometryLoader_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutTimeSeriesMapPathMapper> pathMapperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.pathMapperProvider = pathMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FeedRouteGeometryLoader get() {
    // Each call asks every provider again, so whether two loaders share a dependency depends only
    // on how that provider is scoped.
    return newInstance(workoutManagerProvider.get(), pathMapperProvider.get(), dispatcherProvider.get());
  }

  public static FeedRouteGeometryLoader_Factory create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutTimeSeriesMapPathMapper> pathMapperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FeedRouteGeometryLoader_Factory(workoutManagerProvider, pathMapperProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a loader without going through
   * providers.
   */
  public static FeedRouteGeometryLoader newInstance(WorkoutManager workoutManager,
      WorkoutTimeSeriesMapPathMapper pathMapper, DispatcherProvider dispatcherProvider) {
    return new FeedRouteGeometryLoader(workoutManager, pathMapper, dispatcherProvider);
  }
}
