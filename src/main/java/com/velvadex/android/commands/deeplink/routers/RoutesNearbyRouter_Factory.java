/*
 * Supplies RoutesNearbyRouter instances to Dagger through one shared stateless factory returned by
 * create. get, provideInstance and newRoutesNearbyRouter each build a new router.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class RoutesNearbyRouter_Factory implements Factory<RoutesNearbyRouter> {
  private static final RoutesNearbyRouter_Factory INSTANCE = new RoutesNearbyRouter_Factory();

  @Override
  public RoutesNearbyRouter get() {
    return provideInstance();
  }

  public static RoutesNearbyRouter provideInstance() {
    return new RoutesNearbyRouter();
  }

  public static RoutesNearbyRouter_Factory create() {
    return INSTANCE;
  }

  public static RoutesNearbyRouter newRoutesNearbyRouter() {
    return new RoutesNearbyRouter();
  }
}
