/*
 * Factory for FeedRouteCacheImpl over a FeedRouteGeometryLoader provider. Each get() creates a
 * separate cache object from the loader the provider returns at that time.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedRouteCacheImpl_Factory implements Factory<FeedRouteCacheImpl> {
  private final ao9 loaderProvider;

  private FeedRouteCacheImpl_Factory(ao9 loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public FeedRouteCacheImpl get() {
    return newInstance((FeedRouteGeometryLoader) loaderProvider.get());
  }

  /**
   * This is the only way to get this factory, since its constructor is private.
   */
  public static FeedRouteCacheImpl_Factory create(ao9 loaderProvider) {
    return new FeedRouteCacheImpl_Factory(loaderProvider);
  }

  public static FeedRouteCacheImpl newInstance(FeedRouteGeometryLoader loader) {
    return new FeedRouteCacheImpl(loader);
  }
}
