/*
 * Dagger factory for the render-spec mapper, wired to a provider of the path mapper. Unlike the
 * path mapper's factory, create returns a new factory on every call.
 */
package com.pelritor.mapping.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouteMapRenderSpecMapper_Factory implements Factory<RouteMapRenderSpecMapper> {
  private final Provider<RouteMapPathMapper> pathMapperProvider;

  private RouteMapRenderSpecMapper_Factory(Provider<RouteMapPathMapper> pathMapperProvider) {
    this.pathMapperProvider = pathMapperProvider;
  }

  @Override
  public RouteMapRenderSpecMapper get() {
    // The provider is asked on every get, so whether mappers share one path mapper depends on that
    // provider's scoping.
    return newInstance(pathMapperProvider.get());
  }

  public static RouteMapRenderSpecMapper_Factory create(
      Provider<RouteMapPathMapper> pathMapperProvider) {
    return new RouteMapRenderSpecMapper_Factory(pathMapperProvider);
  }

  /**
   * Builds the mapper from a path mapper passed in directly, bypassing any provider.
   */
  public static RouteMapRenderSpecMapper newInstance(RouteMapPathMapper pathMapper) {
    return new RouteMapRenderSpecMapper(pathMapper);
  }
}
