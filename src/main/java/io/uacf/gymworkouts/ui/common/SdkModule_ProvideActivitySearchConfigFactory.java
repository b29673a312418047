/*
 * Dagger Factory for ActivitySearchConfig: get() and the static helper both delegate to
 * SdkModule.provideActivitySearchConfig, and create() is the only way to build one because the
 * constructor is private.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig;

public final class SdkModule_ProvideActivitySearchConfigFactory implements Factory<ActivitySearchConfig> {
  private final SdkModule module;

  private SdkModule_ProvideActivitySearchConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ActivitySearchConfig get() {
    return provideActivitySearchConfig(module);
  }

  public static SdkModule_ProvideActivitySearchConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideActivitySearchConfigFactory(module);
  }

  public static ActivitySearchConfig provideActivitySearchConfig(SdkModule module) {
    // Throws NullPointerException if the module returns null, so no null config reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideActivitySearchConfig());
  }
}
