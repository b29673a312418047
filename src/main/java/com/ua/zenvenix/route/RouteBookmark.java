package com.ua.zenvenix.route;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A route that a user keeps among their bookmarked routes: the bookmark's own ref, and the route
 * it points at.
 */
public interface RouteBookmark extends Entity<EntityRef<RouteBookmark>> {

    EntityRef<Route> getRoute();
}
