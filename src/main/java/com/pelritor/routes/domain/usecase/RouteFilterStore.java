/*
 * Declares a synchronous read and write of the route filter; RouteFilterStoreImpl backs it with
 * SharedPreferences.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.model.RouteFilter;

public abstract interface RouteFilterStore {
    
    @org.jetbrains.annotations.NotNull()
    public abstract RouteFilter getFilter();
    
    public abstract void saveFilter(@org.jetbrains.annotations.NotNull()
    RouteFilter filter);
}
