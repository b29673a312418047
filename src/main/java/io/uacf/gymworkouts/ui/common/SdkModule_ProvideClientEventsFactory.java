/*
 * Dagger Factory for UacfClientEventsCallback that forwards each get() to
 * SdkModule.provideClientEvents through the static helper below.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.core.interfaces.UacfClientEventsCallback;

public final class SdkModule_ProvideClientEventsFactory implements Factory<UacfClientEventsCallback> {
  private final SdkModule module;

  private SdkModule_ProvideClientEventsFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public UacfClientEventsCallback get() {
    return provideClientEvents(module);
  }

  public static SdkModule_ProvideClientEventsFactory create(SdkModule module) {
    return new SdkModule_ProvideClientEventsFactory(module);
  }

  public static UacfClientEventsCallback provideClientEvents(SdkModule module) {
    // Throws NullPointerException when the init params hold no callback, so the host must set one
    // before it is injected.
    return Preconditions.checkNotNullFromProvides(module.provideClientEvents());
  }
}
