/*
 * Saves a route filter by handing it to RouteFilterStore.saveFilter. With the bound store, both
 * bounds are written in one edit, so a later GetSavedRouteFilterUseCase call returns them.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.model.RouteFilter;

import javax.inject.Inject;

public final class SaveRouteFilterUseCase {
    private final RouteFilterStore routeFilterStore;
    
    @Inject
    public SaveRouteFilterUseCase(@org.jetbrains.annotations.NotNull()
    RouteFilterStore routeFilterStore) {
        super();
        this.routeFilterStore = routeFilterStore;
    }
    
    public final void invoke(@org.jetbrains.annotations.NotNull()
    RouteFilter routeFilter) {
        routeFilterStore.saveFilter(routeFilter);
    }
}
