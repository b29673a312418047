package com.ua.zenvenix.route;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/**
 * Routes through the generic create, fetch and page fetch of AbstractManager; route bookmarks
 * through their own service.
 */
public class RouteManagerImpl extends AbstractManager<Route> implements RouteManager {

    /** Bookmarks are not cached: each call goes to the server. */
    private final EntityService<RouteBookmark> bookmarkService;

    public RouteManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<Route> diskCache,
                            EntityService<Route> service, ExecutorService executor,
                            EntityService<RouteBookmark> bookmarkService) {
        super(cacheSettings, memCache, diskCache, service, executor);
        this.bookmarkService = bookmarkService;
    }

    @Override
    public RouteBuilder getRouteBuilder() {
        return new RouteBuilderImpl();
    }

    @Override
    public Route fetchRoute(EntityRef<Route> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchRoute(EntityRef<Route> ref, FetchCallback<Route> callback) {
        return fetch(ref, callback);
    }

    @Override
    public EntityList<Route> fetchRouteList(EntityListRef<Route> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Route createRoute(Route route) throws UaException {
        return create(route);
    }

    @Override
    public Request createRoute(Route route, CreateCallback<Route> callback) {
        return create(route, callback);
    }

    @Override
    public EntityList<RouteBookmark> fetchRouteBookmarkList(RouteBookmarkListRef ref) throws UaException {
        Precondition.isNotNull(ref);
        return bookmarkService.fetchPage(ref);
    }

    @Override
    public RouteBookmark createRouteBookmark(Route route) throws UaException {
        Precondition.isNotNull(route);
        return bookmarkService.create(new RouteBookmarkImpl(route.getRef()));
    }

    @Override
    public void deleteRouteBookmark(EntityRef<RouteBookmark> ref) throws UaException {
        Precondition.isNotNull(ref);
        bookmarkService.delete(ref);
    }
}
