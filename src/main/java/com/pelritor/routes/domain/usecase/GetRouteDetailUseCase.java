/*
 * Fetches one route by its id through RoutesRepository.getDetailedRoute. The repository's result
 * is returned unchanged, including the suspension marker when the call suspends, and the id is
 * passed along as given.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.route.Route;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class GetRouteDetailUseCase {
    private final RoutesRepository routesRepository;
    
    @Inject
    public GetRouteDetailUseCase(@org.jetbrains.annotations.NotNull()
    RoutesRepository routesRepository) {
        super();
        this.routesRepository = routesRepository;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
    java.lang.String routeId, @org.jetbrains.annotations.NotNull()
    Continuation<? super Route> $completion) {
        return routesRepository.getDetailedRoute(routeId, $completion);
    }
}
