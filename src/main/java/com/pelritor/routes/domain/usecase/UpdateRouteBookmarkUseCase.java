/*
 * Creates and deletes route bookmarks by forwarding suspending calls to RoutesRepository with the
 * caller's continuation. create takes the full Route and returns the repository's result as it is,
 * so the caller receives either the new RouteBookmark or the suspension marker. delete takes a
 * bookmark reference instead of a route and passes the suspension marker through the same way.
 * When the deletion finishes without suspending, delete reports only Unit.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteBookmark;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateRouteBookmarkUseCase {
    private final RoutesRepository routesRepository;
    
    @Inject
    public UpdateRouteBookmarkUseCase(@org.jetbrains.annotations.NotNull()
    RoutesRepository routesRepository) {
        super();
        this.routesRepository = routesRepository;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object create(@org.jetbrains.annotations.NotNull()
    Route route, @org.jetbrains.annotations.NotNull()
    Continuation<? super RouteBookmark> $completion) {
        return routesRepository.createRouteBookmark(route, $completion);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object delete(@org.jetbrains.annotations.NotNull()
    EntityRef<RouteBookmark> bookmarkEntityRef, @org.jetbrains.annotations.NotNull()
    Continuation<? super Unit> $completion) {
        // The same continuation goes to the repository, so when a suspended deletion resumes it
        // completes this method's caller directly.
        java.lang.Object result = routesRepository.deleteRouteBookmark(bookmarkEntityRef, $completion);
        // Pass the suspension marker through; otherwise the call finished synchronously
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // On a synchronous finish, the repository's own return value is dropped and replaced by
        // Unit.
        return Unit.INSTANCE;
    }
}
