/*
 * Provides a RecommendedRoutinesConfig to Dagger. create wraps an SdkModule, get delegates to the
 * static provideRecommendedRoutinesConfig, and that static method calls the module and checks the
 * result.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig;

public final class SdkModule_ProvideRecommendedRoutinesConfigFactory implements Factory<RecommendedRoutinesConfig> {
  private final SdkModule module;

  private SdkModule_ProvideRecommendedRoutinesConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RecommendedRoutinesConfig get() {
    return provideRecommendedRoutinesConfig(module);
  }

  public static SdkModule_ProvideRecommendedRoutinesConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideRecommendedRoutinesConfigFactory(module);
  }

  public static RecommendedRoutinesConfig provideRecommendedRoutinesConfig(SdkModule instance) {
    // Because of the null check, a module that returns null fails here with a NullPointerException
    // instead of failing later where the config is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedRoutinesConfig());
  }
}
