package com.pelritor.routes.presentation.util;

import com.ua.zenvenix.route.Route;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Thread-safe keyed cache of routes currently being previewed on the routes list.
 *
 * <p>Each preview writes its route under its own key with {@link #put(String, Route)}
 * and the reader removes it again with {@link #take(String)}.
 *
 * <p>The cache and its keys are entirely in-memory; nothing here is persisted to disk.
 */
@Singleton
public final class RoutePreviewCache {
  public static final int $stable = 8;

  private final ConcurrentHashMap<String, Route> cache = new ConcurrentHashMap<>();

  @Inject
  public RoutePreviewCache() {
  }

  /**
   * A second put under the same key replaces the earlier route, and ConcurrentHashMap rejects a
   * null key or route with NullPointerException.
   */
  public final void put(String key, Route route) {
    cache.put(key, route);
  }

  /** Removes and returns the route for {@code key}, or null if not present. */
  public final Route take(String key) {
    // Removal makes each entry single-use: a second take with the same key returns null.
    return cache.remove(key);
  }
}
