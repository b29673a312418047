/*
 * Dagger module that builds the core DispatcherProvider and NavigationEventBus, each marked
 * @Singleton so a component keeps one instance of each.
 */
package com.velvadex.core.di;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.navigation.NavigationEventBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides core application-wide dependencies.
 */
@Module
public final class CoreModule {

    /**
     * Shared instance that the factory classes call, since the constructor is private.
     */
    public static final CoreModule INSTANCE = new CoreModule();

    private CoreModule() {
    }

    @Provides
    @Singleton
    public final DispatcherProvider provideDispatcherProvider() {
        return new DispatcherProvider();
    }

    @Provides
    @Singleton
    public final NavigationEventBus provideNavigationEventBus() {
        return new NavigationEventBus();
    }
}
