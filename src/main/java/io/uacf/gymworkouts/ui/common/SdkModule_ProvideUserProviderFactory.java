/*
 * Hands Dagger a GymWorkoutsUserProvider taken from the SdkModule passed to create. get and the
 * static provideUserProvider both end in the same module call.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;

public final class SdkModule_ProvideUserProviderFactory implements Factory<GymWorkoutsUserProvider> {
  private final SdkModule module;

  private SdkModule_ProvideUserProviderFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GymWorkoutsUserProvider get() {
    return provideUserProvider(module);
  }

  public static SdkModule_ProvideUserProviderFactory create(SdkModule module) {
    return new SdkModule_ProvideUserProviderFactory(module);
  }

  public static GymWorkoutsUserProvider provideUserProvider(SdkModule instance) {
    // A null user provider from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProvider());
  }
}
