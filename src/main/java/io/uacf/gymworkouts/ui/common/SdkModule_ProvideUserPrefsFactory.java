/*
 * Supplies GymWorkoutsCurrentUserPreferences to Dagger from SdkModule.provideUserPrefs. Because
 * get calls the module on every request and caches nothing, a different value from the module
 * shows up on the next get.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;

public final class SdkModule_ProvideUserPrefsFactory implements Factory<GymWorkoutsCurrentUserPreferences> {
  private final SdkModule module;

  private SdkModule_ProvideUserPrefsFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GymWorkoutsCurrentUserPreferences get() {
    return provideUserPrefs(module);
  }

  public static SdkModule_ProvideUserPrefsFactory create(SdkModule module) {
    return new SdkModule_ProvideUserPrefsFactory(module);
  }

  public static GymWorkoutsCurrentUserPreferences provideUserPrefs(SdkModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPrefs());
  }
}
