/*
 * Supplies RouteDetailsRouter objects: create returns the single factory held in InstanceHolder,
 * created when that class is first loaded, and every get builds a new router with no fields to
 * inject.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class RouteDetailsRouter_Factory implements Factory<RouteDetailsRouter> {
  @Override
  public RouteDetailsRouter get() {
    return newInstance();
  }

  public static RouteDetailsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteDetailsRouter newInstance() {
    return new RouteDetailsRouter();
  }

  public static final class InstanceHolder {
    static final RouteDetailsRouter_Factory INSTANCE = new RouteDetailsRouter_Factory();

    private InstanceHolder() {
    }
  }
}
