/*
 * Looks up the bookmark for a route reference by forwarding the call to
 * RoutesRepository.findBookmarkForRoute together with the caller's continuation. The result comes
 * back untouched, so the caller gets either the suspension marker or the value the repository
 * produced directly.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.route.RouteBookmark;
import com.ua.zenvenix.route.RouteRef;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class FindRouteBookmarkUseCase {
    private final RoutesRepository routesRepository;
    
    @Inject
    public FindRouteBookmarkUseCase(@org.jetbrains.annotations.NotNull()
    RoutesRepository routesRepository) {
        super();
        this.routesRepository = routesRepository;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
    RouteRef routeRef, @org.jetbrains.annotations.NotNull()
    Continuation<? super RouteBookmark> $completion) {
        return routesRepository.findBookmarkForRoute(routeRef, $completion);
    }
}
