/*
 * Dagger module that binds UnitSystemProvider to UnitSystemProviderImpl as a singleton, so the
 * whole component shares one implementation instance.
 */
package com.pelritor.routes.presentation.di;

import com.pelritor.routes.presentation.util.UnitSystemProvider;
import com.pelritor.routes.presentation.util.UnitSystemProviderImpl;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public abstract class RoutesPresentationModule {
    public static final int $stable = 0;

    @Binds
    @Singleton
    public abstract UnitSystemProvider bindUnitSystemProvider(UnitSystemProviderImpl impl);

}
