/*
 * Dagger factory for the path mapper: create always returns one shared factory, held in a nested
 * holder class that the JVM initializes on first use, while each get or newInstance call builds a
 * new mapper.
 */
package com.pelritor.mapping.data.mapper;

import dagger.internal.Factory;

public final class RouteMapPathMapper_Factory implements Factory<RouteMapPathMapper> {
  @Override
  public RouteMapPathMapper get() {
    return newInstance();
  }

  public static RouteMapPathMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteMapPathMapper newInstance() {
    return new RouteMapPathMapper();
  }

  public static final class InstanceHolder {
    static final RouteMapPathMapper_Factory INSTANCE = new RouteMapPathMapper_Factory();

    private InstanceHolder() {
    }
  }
}
