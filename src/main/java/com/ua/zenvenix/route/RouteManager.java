package com.ua.zenvenix.route;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Fetches a route or a page of the user's routes, and creates routes; lists, creates and deletes
 * the user's route bookmarks.
 */
public interface RouteManager {

    RouteBuilder getRouteBuilder();

    Route fetchRoute(EntityRef<Route> ref) throws UaException;

    Request fetchRoute(EntityRef<Route> ref, FetchCallback<Route> callback);

    EntityList<Route> fetchRouteList(EntityListRef<Route> ref) throws UaException;

    Route createRoute(Route route) throws UaException;

    Request createRoute(Route route, CreateCallback<Route> callback);

    EntityList<RouteBookmark> fetchRouteBookmarkList(RouteBookmarkListRef ref) throws UaException;

    RouteBookmark createRouteBookmark(Route route) throws UaException;

    void deleteRouteBookmark(EntityRef<RouteBookmark> ref) throws UaException;
}
