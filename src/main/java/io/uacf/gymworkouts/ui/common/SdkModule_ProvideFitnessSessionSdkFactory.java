/*
 * Dagger Factory for FitnessSessionServiceSdk that forwards to SdkModule.provideFitnessSessionSdk;
 * because that binding is unscoped, each get() re-reads the init params.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

public final class SdkModule_ProvideFitnessSessionSdkFactory implements Factory<FitnessSessionServiceSdk> {
  private final SdkModule module;

  private SdkModule_ProvideFitnessSessionSdkFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public FitnessSessionServiceSdk get() {
    return provideFitnessSessionSdk(module);
  }

  public static SdkModule_ProvideFitnessSessionSdkFactory create(SdkModule module) {
    return new SdkModule_ProvideFitnessSessionSdkFactory(module);
  }

  public static FitnessSessionServiceSdk provideFitnessSessionSdk(SdkModule module) {
    // A missing session SDK in the init params surfaces here as a NullPointerException, at the
    // first injection that needs it.
    return Preconditions.checkNotNullFromProvides(module.provideFitnessSessionSdk());
  }
}
