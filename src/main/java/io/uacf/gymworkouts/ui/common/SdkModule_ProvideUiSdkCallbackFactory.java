/*
 * Provides the UacfGymWorkoutsUiSdkCallback to Dagger by asking the SdkModule held since create
 * each time get runs. The only thing this class adds along the way is a null check.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

public final class SdkModule_ProvideUiSdkCallbackFactory implements Factory<UacfGymWorkoutsUiSdkCallback> {
  private final SdkModule module;

  private SdkModule_ProvideUiSdkCallbackFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public UacfGymWorkoutsUiSdkCallback get() {
    return provideUiSdkCallback(module);
  }

  public static SdkModule_ProvideUiSdkCallbackFactory create(SdkModule module) {
    return new SdkModule_ProvideUiSdkCallbackFactory(module);
  }

  public static UacfGymWorkoutsUiSdkCallback provideUiSdkCallback(SdkModule instance) {
    // The module's callback is checked here, so a null shows up as a NullPointerException when it
    // is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideUiSdkCallback());
  }
}
