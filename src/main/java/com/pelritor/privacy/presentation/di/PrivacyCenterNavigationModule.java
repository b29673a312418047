/*
 * PrivacyCenterNavigationController becomes one singleton element of the multibound
 * Set<FeatureNavigationController<?>>. Code that injects that Set receives it alongside the
 * controllers that other modules contribute.
 */
package com.pelritor.privacy.presentation.di;

import com.velvadex.core.navigation.FeatureNavigationController;
import com.pelritor.privacy.presentation.navigation.PrivacyCenterNavigationController;

import dagger.Binds;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

/**
 * Contributes {@link PrivacyCenterNavigationController} into the
 * {@link java.util.Set} of {@link com.velvadex.core.navigation.FeatureNavigationController}
 * instances.
 */
@dagger.Module
public abstract class PrivacyCenterNavigationModule {
    public static final int $stable = 0;

    @Binds
    @IntoSet
    @Singleton
    public abstract FeatureNavigationController<?> bindPrivacyCenterNavigationController(
            PrivacyCenterNavigationController controller
    );
}
