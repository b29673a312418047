package com.pelritor.routes.presentation.di;

import com.velvadex.core.navigation.FeatureNavigationController;
import com.pelritor.routes.presentation.navigation.RoutesNavigationController;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

/**
 * Navigation module for routes feature.
 * Binds RoutesNavigationController to be provided in the Set<FeatureNavigationController<*>>.
 */
@dagger.Module
public abstract class RoutesNavigationModule {
    public static final int $stable = 0;

    /**
     * Contributes this controller to the Set of FeatureNavigationController bindings. Without it
     * the controller is absent from that set.
     */
    @Binds
    @IntoSet
    @Singleton
    public abstract FeatureNavigationController<?> bindRoutesNavigationController(
            RoutesNavigationController controller
    );
}
