/*
 * Fills the three fields RecordRouter inherits from SuperRoutesRouter on an instance that already
 * exists. create stores one provider per field, and injectMembers fetches a value from each and
 * hands it to the static setters of SuperRoutesRouter_MembersInjector; this class has no setters
 * of its own.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.route.RouteManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecordRouter_MembersInjector implements MembersInjector<RecordRouter> {
  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserRoutePreferenceManager> userRouteManagerProvider;

  private RecordRouter_MembersInjector(Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider) {
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<RecordRouter> create(
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider) {
    return new RecordRouter_MembersInjector(routeManagerProvider, activityTypeManagerHelperProvider, userRouteManagerProvider);
  }

  @Override
  public void injectMembers(RecordRouter instance) {
    // Same order and setters as RecordRouter_Factory.get, so a router gets the same fields whether
    // the factory builds it or it is injected later.
    SuperRoutesRouter_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    SuperRoutesRouter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    SuperRoutesRouter_MembersInjector.injectUserRouteManager(instance, userRouteManagerProvider.get());
  }
}
