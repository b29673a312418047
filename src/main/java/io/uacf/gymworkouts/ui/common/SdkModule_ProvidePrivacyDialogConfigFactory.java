/*
 * Yields a PrivacyDialogConfig for Dagger by asking the stored SdkModule on every get. This class
 * caches nothing, so each get returns whatever the module method returns at that moment.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig;

public final class SdkModule_ProvidePrivacyDialogConfigFactory implements Factory<PrivacyDialogConfig> {
  private final SdkModule module;

  private SdkModule_ProvidePrivacyDialogConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public PrivacyDialogConfig get() {
    return providePrivacyDialogConfig(module);
  }

  public static SdkModule_ProvidePrivacyDialogConfigFactory create(SdkModule module) {
    return new SdkModule_ProvidePrivacyDialogConfigFactory(module);
  }

  public static PrivacyDialogConfig providePrivacyDialogConfig(SdkModule instance) {
    // Rejects a null config from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyDialogConfig());
  }
}
