/*
 * Dagger factory for RoutePreviewCache, which has no dependencies; create returns one shared
 * factory held by InstanceHolder, and each get builds a fresh cache through newInstance.
 */
package com.pelritor.routes.presentation.util;

import dagger.internal.Factory;

public final class RoutePreviewCache_Factory implements Factory<RoutePreviewCache> {
  @Override
  public RoutePreviewCache get() {
    return newInstance();
  }

  public static RoutePreviewCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePreviewCache newInstance() {
    return new RoutePreviewCache();
  }

  public static final class InstanceHolder {
    static final RoutePreviewCache_Factory INSTANCE = new RoutePreviewCache_Factory();

    private InstanceHolder() {
    }
  }
}
