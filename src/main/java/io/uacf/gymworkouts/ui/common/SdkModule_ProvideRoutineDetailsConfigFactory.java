/*
 * Resolves a RoutineDetailsConfig for Dagger from SdkModule. The private constructor forces
 * construction through create, and get and the static provideRoutineDetailsConfig share one path
 * into the module.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;

public final class SdkModule_ProvideRoutineDetailsConfigFactory implements Factory<RoutineDetailsConfig> {
  private final SdkModule module;

  private SdkModule_ProvideRoutineDetailsConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RoutineDetailsConfig get() {
    return provideRoutineDetailsConfig(module);
  }

  public static SdkModule_ProvideRoutineDetailsConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideRoutineDetailsConfigFactory(module);
  }

  public static RoutineDetailsConfig provideRoutineDetailsConfig(SdkModule instance) {
    // Fails with a NullPointerException when the module returns null, so the code that receives
    // the config never gets null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutineDetailsConfig());
  }
}
