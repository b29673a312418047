/*
 * Provides a WeightFormat to Dagger from SdkModule.provideWeightFormat, using the module stored at
 * create. get calls the module again on every request and keeps no instance.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.internal.util.WeightFormat;

public final class SdkModule_ProvideWeightFormatFactory implements Factory<WeightFormat> {
  private final SdkModule module;

  private SdkModule_ProvideWeightFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public WeightFormat get() {
    return provideWeightFormat(module);
  }

  public static SdkModule_ProvideWeightFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideWeightFormatFactory(module);
  }

  public static WeightFormat provideWeightFormat(SdkModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeightFormat());
  }
}
