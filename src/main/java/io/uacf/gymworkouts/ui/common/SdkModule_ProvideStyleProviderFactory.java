/*
 * Supplies a UacfStyleProvider to Dagger. get passes the module kept from create to the static
 * provideStyleProvider, which calls the module method once per request.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;

public final class SdkModule_ProvideStyleProviderFactory implements Factory<UacfStyleProvider> {
  private final SdkModule module;

  private SdkModule_ProvideStyleProviderFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public UacfStyleProvider get() {
    return provideStyleProvider(module);
  }

  public static SdkModule_ProvideStyleProviderFactory create(SdkModule module) {
    return new SdkModule_ProvideStyleProviderFactory(module);
  }

  public static UacfStyleProvider provideStyleProvider(SdkModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStyleProvider());
  }
}
