/*
 * Dagger Factory for DurationFormat that delegates every request to
 * SdkModule.provideDurationFormat through the static provideDurationFormat.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.internal.util.DurationFormat;

public final class SdkModule_ProvideDurationFormatFactory implements Factory<DurationFormat> {
  private final SdkModule module;

  private SdkModule_ProvideDurationFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public DurationFormat get() {
    return provideDurationFormat(module);
  }

  public static SdkModule_ProvideDurationFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideDurationFormatFactory(module);
  }

  public static DurationFormat provideDurationFormat(SdkModule module) {
    // Throws NullPointerException for a null module result instead of passing it on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDurationFormat());
  }
}
