/*
 * Supplies RoutesMineRouter objects: create returns the single factory kept in InstanceHolder, and
 * each get constructs a new router, which has no fields to inject.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class RoutesMineRouter_Factory implements Factory<RoutesMineRouter> {
  @Override
  public RoutesMineRouter get() {
    return newInstance();
  }

  public static RoutesMineRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesMineRouter newInstance() {
    return new RoutesMineRouter();
  }

  public static final class InstanceHolder {
    static final RoutesMineRouter_Factory INSTANCE = new RoutesMineRouter_Factory();

    private InstanceHolder() {
    }
  }
}
