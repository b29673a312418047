/*
 * Supplies a PaceSpeedFormat to Dagger by delegating to SdkModule.providePaceSpeedFormat. The
 * factory is built through create around one module, and get calls the module method again each
 * time without caching anything.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;

public final class SdkModule_ProvidePaceSpeedFormatFactory implements Factory<PaceSpeedFormat> {
  private final SdkModule module;

  private SdkModule_ProvidePaceSpeedFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public PaceSpeedFormat get() {
    return providePaceSpeedFormat(module);
  }

  public static SdkModule_ProvidePaceSpeedFormatFactory create(SdkModule module) {
    return new SdkModule_ProvidePaceSpeedFormatFactory(module);
  }

  public static PaceSpeedFormat providePaceSpeedFormat(SdkModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaceSpeedFormat());
  }
}
