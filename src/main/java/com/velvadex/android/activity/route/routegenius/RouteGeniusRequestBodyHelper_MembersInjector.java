/*
 * Sets the two injected fields of an already constructed RouteGeniusRequestBodyHelper from stored
 * providers. injectMembers reads each provider at call time and passes the value to a static
 * setter. The factory's provideInstance uses the same setters, so both paths assign the fields the
 * same way.
 */
package com.velvadex.android.activity.route.routegenius;

import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteGeniusRequestBodyHelper_MembersInjector implements MembersInjector<RouteGeniusRequestBodyHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BaseApplication> contextProvider;

  public RouteGeniusRequestBodyHelper_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<BaseApplication> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RouteGeniusRequestBodyHelper> create(
      Provider<UserManager> userManagerProvider, Provider<BaseApplication> contextProvider) {
    return new RouteGeniusRequestBodyHelper_MembersInjector(userManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(RouteGeniusRequestBodyHelper instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check.
   */
  public static void injectUserManager(RouteGeniusRequestBodyHelper instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectContext(RouteGeniusRequestBodyHelper instance, BaseApplication context) {
    instance.context = context;
  }
}
