/*
 * Dagger Factory for GymWorkoutsConfig: get() and the static provideGymWorkoutsConfig both call
 * SdkModule.provideGymWorkoutsConfig, and instances come only from create().
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig;

public final class SdkModule_ProvideGymWorkoutsConfigFactory implements Factory<GymWorkoutsConfig> {
    private final SdkModule module;

    private SdkModule_ProvideGymWorkoutsConfigFactory(SdkModule module) {
        this.module = module;
    }

    @Override
    public GymWorkoutsConfig get() {
        return provideGymWorkoutsConfig(module);
    }

    public static SdkModule_ProvideGymWorkoutsConfigFactory create(SdkModule module) {
        return new SdkModule_ProvideGymWorkoutsConfigFactory(module);
    }

    public static GymWorkoutsConfig provideGymWorkoutsConfig(SdkModule module) {
        // Because the module tests only containsKey, a WORKOUT_TABS key mapped to null passes
        // through to this check and throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideGymWorkoutsConfig());
    }
}
