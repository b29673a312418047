package com.velvadex.android.workout;

import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets MapDetailsController's members, one by one.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapDetailsController_MembersInjector {
  private MapDetailsController_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsController.workoutManager")
  public static void injectWorkoutManager(MapDetailsController instance, WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsController.routeManager")
  public static void injectRouteManager(MapDetailsController instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsController.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(MapDetailsController instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsController.dispatcherProvider")
  public static void injectDispatcherProvider(MapDetailsController instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
