/*
 * Gives Dagger a RoutinesConfig by passing each get on to SdkModule.provideRoutinesConfig, using
 * the module held since create. The result is not stored here.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.RoutinesConfig;

public final class SdkModule_ProvideRoutinesConfigFactory implements Factory<RoutinesConfig> {
  private final SdkModule module;

  private SdkModule_ProvideRoutinesConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RoutinesConfig get() {
    return provideRoutinesConfig(module);
  }

  public static SdkModule_ProvideRoutinesConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideRoutinesConfigFactory(module);
  }

  public static RoutinesConfig provideRoutinesConfig(SdkModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutinesConfig());
  }
}
