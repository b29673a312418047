/*
 * Dagger Factory for DistanceFormat: create() stores the module, and both get() and the static
 * helper call SdkModule.provideDistanceFormat.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;

public final class SdkModule_ProvideDistanceFormatFactory implements Factory<DistanceFormat> {
  private final SdkModule module;

  private SdkModule_ProvideDistanceFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public DistanceFormat get() {
    return provideDistanceFormat(module);
  }

  public static SdkModule_ProvideDistanceFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideDistanceFormatFactory(module);
  }

  public static DistanceFormat provideDistanceFormat(SdkModule module) {
    // Throws NullPointerException if the module returns null, so injectors never receive a null
    // formatter.
    return Preconditions.checkNotNullFromProvides(module.provideDistanceFormat());
  }
}
