/*
 * Hands Dagger a PlansRoutineDetailsConfig taken from SdkModule. The factory stores the module
 * passed to create and sends every get to the static providePlansRoutineDetailsConfig, which can
 * also be called without a factory instance.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.PlansRoutineDetailsConfig;

public final class SdkModule_ProvidePlansRoutineDetailsConfigFactory implements Factory<PlansRoutineDetailsConfig> {
  private final SdkModule module;

  private SdkModule_ProvidePlansRoutineDetailsConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public PlansRoutineDetailsConfig get() {
    return providePlansRoutineDetailsConfig(module);
  }

  public static SdkModule_ProvidePlansRoutineDetailsConfigFactory create(SdkModule module) {
    return new SdkModule_ProvidePlansRoutineDetailsConfigFactory(module);
  }

  public static PlansRoutineDetailsConfig providePlansRoutineDetailsConfig(SdkModule instance) {
    // A null result from the module becomes a NullPointerException here rather than reaching the
    // class that asked for the config.
    return Preconditions.checkNotNullFromProvides(instance.providePlansRoutineDetailsConfig());
  }
}
