/*
 * Dagger Factory for CaloriesFormat: create() wraps a module, and get() routes through the static
 * provideCaloriesFormat, which other code can also call with a module directly.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;

public final class SdkModule_ProvideCaloriesFormatFactory implements Factory<CaloriesFormat> {
  private final SdkModule module;

  private SdkModule_ProvideCaloriesFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public CaloriesFormat get() {
    return provideCaloriesFormat(module);
  }

  public static SdkModule_ProvideCaloriesFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideCaloriesFormatFactory(module);
  }

  public static CaloriesFormat provideCaloriesFormat(SdkModule module) {
    // A null CaloriesFormat from the module becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(module.provideCaloriesFormat());
  }
}
