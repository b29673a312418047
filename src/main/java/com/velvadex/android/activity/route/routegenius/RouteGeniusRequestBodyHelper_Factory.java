/*
 * Creates RouteGeniusRequestBodyHelper instances for Dagger. get delegates to provideInstance,
 * which calls the no-argument constructor and then sets userManager and context through the
 * members injector's static setters. Each get call builds a new helper and reads both providers
 * again.
 */
package com.velvadex.android.activity.route.routegenius;

import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteGeniusRequestBodyHelper_Factory implements Factory<RouteGeniusRequestBodyHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BaseApplication> contextProvider;

  public RouteGeniusRequestBodyHelper_Factory(Provider<UserManager> userManagerProvider,
      Provider<BaseApplication> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteGeniusRequestBodyHelper get() {
    return provideInstance(userManagerProvider, contextProvider);
  }

  public static RouteGeniusRequestBodyHelper provideInstance(
      Provider<UserManager> userManagerProvider, Provider<BaseApplication> contextProvider) {
    // Construction and injection are separate steps because the helper receives its dependencies
    // through fields, not constructor parameters.
    RouteGeniusRequestBodyHelper instance = new RouteGeniusRequestBodyHelper();
    RouteGeniusRequestBodyHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RouteGeniusRequestBodyHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RouteGeniusRequestBodyHelper_Factory create(
      Provider<UserManager> userManagerProvider, Provider<BaseApplication> contextProvider) {
    return new RouteGeniusRequestBodyHelper_Factory(userManagerProvider, contextProvider);
  }

  /**
   * Returns a helper whose userManager and context are still null; it must go through injection
   * before generateRequestBody is called.
   */
  public static RouteGeniusRequestBodyHelper newRouteGeniusRequestBodyHelper() {
    return new RouteGeniusRequestBodyHelper();
  }
}
