/*
 * Returns the saved route filter by calling RouteFilterStore.getFilter synchronously. With the
 * store bound in RoutesDataModule, a filter that was never saved comes back as 0 and 500.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.model.RouteFilter;

import javax.inject.Inject;

public final class GetSavedRouteFilterUseCase {
    private final RouteFilterStore routeFilterStore;
    
    @Inject
    public GetSavedRouteFilterUseCase(@org.jetbrains.annotations.NotNull()
    RouteFilterStore routeFilterStore) {
        super();
        this.routeFilterStore = routeFilterStore;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final RouteFilter invoke() {
        return routeFilterStore.getFilter();
    }
}
