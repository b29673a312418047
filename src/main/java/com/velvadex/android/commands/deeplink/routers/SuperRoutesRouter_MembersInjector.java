package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.route.RouteManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuperRoutesRouter_MembersInjector implements MembersInjector<SuperRoutesRouter> {
  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserRoutePreferenceManager> userRouteManagerProvider;

  private SuperRoutesRouter_MembersInjector(Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider) {
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
  }

  @Override
  public void injectMembers(SuperRoutesRouter instance) {
    injectRouteManager(instance, routeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectUserRouteManager(instance, userRouteManagerProvider.get());
  }

  public static MembersInjector<SuperRoutesRouter> create(
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider) {
    return new SuperRoutesRouter_MembersInjector(routeManagerProvider, activityTypeManagerHelperProvider, userRouteManagerProvider);
  }

  public static void injectRouteManager(SuperRoutesRouter instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  public static void injectActivityTypeManagerHelper(SuperRoutesRouter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectUserRouteManager(SuperRoutesRouter instance,
      UserRoutePreferenceManager userRouteManager) {
    instance.userRouteManager = userRouteManager;
  }
}
