/*
 * Builds RoutesRepositoryImpl for Dagger from five providers: a dispatcher provider, an activity
 * type manager, a route manager, a user manager and a feature logger. create stores the providers,
 * and get pulls one value from each and hands them to newInstance, which calls the constructor
 * directly. The argument order is the same in create, the private constructor, get and
 * newInstance, and it must match the RoutesRepositoryImpl constructor, because all five values are
 * passed by position.
 */
package com.pelritor.routes.data;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoutesRepositoryImpl_Factory implements Factory<RoutesRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  /**
   * The constructor is private, so instances come only through create, which keeps the providers
   * in constructor order.
   */
  private RoutesRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<RouteManager> routeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public RoutesRepositoryImpl get() {
    // Each call asks every provider again and constructs a new repository, because this class
    // keeps no built instance.
    return newInstance(dispatcherProvider.get(), activityTypeManagerProvider.get(), routeManagerProvider.get(), userManagerProvider.get(), featureLoggerProvider.get());
  }

  public static RoutesRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<RouteManager> routeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new RoutesRepositoryImpl_Factory(dispatcherProvider, activityTypeManagerProvider, routeManagerProvider, userManagerProvider, featureLoggerProvider);
  }

  /**
   * Builds the repository from ready values without any providers; get goes through this method,
   * so both paths construct the repository the same way.
   */
  public static RoutesRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      ActivityTypeManager activityTypeManager, RouteManager routeManager,
      UserManager userManager, FeatureLogger featureLogger) {
    return new RoutesRepositoryImpl(dispatcherProvider, activityTypeManager, routeManager, userManager, featureLogger);
  }
}
