/*
 * Builds RecordRouter objects for Dagger. create keeps three providers, and each get constructs a
 * router with the no-argument constructor, then sets the route manager, activity type helper and
 * user route preference manager through SuperRoutesRouter_MembersInjector, since RecordRouter
 * itself declares no injected fields.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.route.RouteManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordRouter_Factory implements Factory<RecordRouter> {
  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserRoutePreferenceManager> userRouteManagerProvider;

  private RecordRouter_Factory(Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider) {
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
  }

  @Override
  public RecordRouter get() {
    RecordRouter instance = newInstance();
    // The three fields are set in this fixed order, each from a fresh provider call on every get.
    SuperRoutesRouter_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    SuperRoutesRouter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    SuperRoutesRouter_MembersInjector.injectUserRouteManager(instance, userRouteManagerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: route manager, activity type helper, then user
   * route preference manager.
   */
  public static RecordRouter_Factory create(Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider) {
    return new RecordRouter_Factory(routeManagerProvider, activityTypeManagerHelperProvider, userRouteManagerProvider);
  }

  public static RecordRouter newInstance() {
    return new RecordRouter();
  }
}
