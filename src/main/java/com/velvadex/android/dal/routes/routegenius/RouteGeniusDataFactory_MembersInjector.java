/*
 * Fills the two @Inject fields of an existing RouteGeniusDataFactory. injectMembers reads the
 * helper provider and then the manager provider, and writes each value straight into the instance.
 * The static inject methods take ready values rather than providers, because
 * RouteGeniusDataFactory_Factory also calls them directly. The class lives in the same package
 * because the target fields are package-private.
 */
package com.velvadex.android.dal.routes.routegenius;

import com.velvadex.android.activity.route.routegenius.RouteGeniusRequestBodyHelper;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class is the generated class for Dagger to handle injection of the RouteGeniusDataFactory class.
 */
public final class RouteGeniusDataFactory_MembersInjector implements MembersInjector<RouteGeniusDataFactory> {
  /**
   * Read on every injectMembers call, not at construction.
   */
  private final Provider<RouteGeniusRequestBodyHelper> routeGeniusRequestBodyHelperProvider;

  private final Provider<RouteGeniusManager> routeGeniusManagerProvider;

    public RouteGeniusDataFactory_MembersInjector(
      Provider<RouteGeniusRequestBodyHelper> routeGeniusRequestBodyHelperProvider,

      Provider<RouteGeniusManager> routeGeniusManagerProvider) {
    this.routeGeniusRequestBodyHelperProvider = routeGeniusRequestBodyHelperProvider;

    this.routeGeniusManagerProvider = routeGeniusManagerProvider;
  }

  /**
   * Only stores the providers; no injection happens until injectMembers is called.
   */
  public static MembersInjector<RouteGeniusDataFactory> create(
      Provider<RouteGeniusRequestBodyHelper> routeGeniusRequestBodyHelperProvider,
      Provider<RouteGeniusManager> routeGeniusManagerProvider) {

    return new RouteGeniusDataFactory_MembersInjector(
        routeGeniusRequestBodyHelperProvider,
        routeGeniusManagerProvider);
  }

  /**
   * Overwrites any values already in the fields, and each call reads both providers again.
   */
  @Override
  public void injectMembers(RouteGeniusDataFactory instance) {
    injectRouteGeniusRequestBodyHelper(instance, routeGeniusRequestBodyHelperProvider.get());
    injectRouteGeniusManager(instance, routeGeniusManagerProvider.get());
  }

  /**
   * Injects the routeGeniusRequestBodyHelper.
   * @param instance the instance
   * @param routeGeniusRequestBodyHelper the injected object
   */
  public static void injectRouteGeniusRequestBodyHelper(RouteGeniusDataFactory instance, RouteGeniusRequestBodyHelper routeGeniusRequestBodyHelper) {

        // No null check: a null value is stored as it is and fails only once a route is fetched.
        instance.routeGeniusRequestBodyHelper = routeGeniusRequestBodyHelper;
    }

  /**
   * Injects the routeGeniusManager.
   * @param instance the instance
   * @param routeGeniusManager the injected object
   */
  public static void injectRouteGeniusManager(RouteGeniusDataFactory instance, RouteGeniusManager routeGeniusManager) {

        instance.routeGeniusManager = routeGeniusManager;
    }
}
