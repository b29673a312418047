/*
 * Creates RouteGeniusDataFactory instances for Dagger. get builds a new instance with the
 * no-argument constructor, then sets its two @Inject fields through the static methods of
 * RouteGeniusDataFactory_MembersInjector, using values taken from the providers. Each get asks
 * both providers again, so whether instances share a manager depends on the providers' scopes.
 */
package com.velvadex.android.dal.routes.routegenius;

import com.velvadex.android.activity.route.routegenius.RouteGeniusRequestBodyHelper;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is the generated class for Dagger to handle injection of the RouteGeniusDataFactory class.
 */
public final class RouteGeniusDataFactory_Factory implements Factory<RouteGeniusDataFactory> {
		private final Provider<RouteGeniusRequestBodyHelper> routeGeniusRequestBodyHelperProvider;

    private final Provider<RouteGeniusManager> routeGeniusManagerProvider;

  public RouteGeniusDataFactory_Factory(
      Provider<RouteGeniusRequestBodyHelper> routeGeniusRequestBodyHelperProvider,

      Provider<RouteGeniusManager> routeGeniusManagerProvider) {
    this.routeGeniusRequestBodyHelperProvider = routeGeniusRequestBodyHelperProvider;

    this.routeGeniusManagerProvider = routeGeniusManagerProvider;
  }

  @Override
  public RouteGeniusDataFactory get() {
    return provideInstance(
        routeGeniusRequestBodyHelperProvider,
        routeGeniusManagerProvider);
  }

  /**
   * Runs the constructor first, then injects the helper, then the manager; the fields are
   * package-private, so injection goes through the injector in the same package.
   */
  public static RouteGeniusDataFactory provideInstance(
      Provider<RouteGeniusRequestBodyHelper> routeGeniusRequestBodyHelperProvider,
      Provider<RouteGeniusManager> routeGeniusManagerProvider) {
    RouteGeniusDataFactory instance = new RouteGeniusDataFactory();
    RouteGeniusDataFactory_MembersInjector.injectRouteGeniusRequestBodyHelper(instance, routeGeniusRequestBodyHelperProvider.get());
    RouteGeniusDataFactory_MembersInjector.injectRouteGeniusManager(instance, routeGeniusManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is read from them until get is called.
   */
  public static RouteGeniusDataFactory_Factory create(
      Provider<RouteGeniusRequestBodyHelper> routeGeniusRequestBodyHelperProvider,
      Provider<RouteGeniusManager> routeGeniusManagerProvider) {
    return new RouteGeniusDataFactory_Factory(routeGeniusRequestBodyHelperProvider, routeGeniusManagerProvider);
  }

  /**
   * Returns an instance with both injected fields left null, and fetchAndProcess needs both of
   * them.
   */
  public static RouteGeniusDataFactory newRouteGeniusDataFactory() {
    return new RouteGeniusDataFactory();
  }
}
