/*
 * Tells Dagger to supply RoutesRepositoryImpl wherever RoutesRepository is requested and
 * RouteFilterStoreImpl wherever RouteFilterStore is requested, with each binding scoped as a
 * singleton.
 */
package com.pelritor.routes.data.di;

import com.pelritor.routes.data.RouteFilterStoreImpl;
import com.pelritor.routes.data.RoutesRepositoryImpl;
import com.pelritor.routes.domain.repository.RoutesRepository;
import com.pelritor.routes.domain.usecase.RouteFilterStore;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public abstract class RoutesDataModule {

    @Binds
    @Singleton
    public abstract RoutesRepository bindRoutesRepository(RoutesRepositoryImpl impl);

    @Binds
    @Singleton
    public abstract RouteFilterStore bindRouteFilterStore(RouteFilterStoreImpl impl);
}
