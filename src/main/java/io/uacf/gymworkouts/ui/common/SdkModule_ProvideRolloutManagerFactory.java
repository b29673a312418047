/*
 * Supplies a GymWorkoutsRolloutManager to Dagger by calling SdkModule.provideRolloutManager on the
 * module given to create. get repeats that call each time and keeps no instance of its own.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;

public final class SdkModule_ProvideRolloutManagerFactory implements Factory<GymWorkoutsRolloutManager> {
  private final SdkModule module;

  private SdkModule_ProvideRolloutManagerFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GymWorkoutsRolloutManager get() {
    return provideRolloutManager(module);
  }

  public static SdkModule_ProvideRolloutManagerFactory create(SdkModule module) {
    return new SdkModule_ProvideRolloutManagerFactory(module);
  }

  public static GymWorkoutsRolloutManager provideRolloutManager(SdkModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRolloutManager());
  }
}
