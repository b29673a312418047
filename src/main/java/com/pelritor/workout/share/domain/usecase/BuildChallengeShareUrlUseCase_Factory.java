/*
 * Dagger factory for the dependency-free BuildChallengeShareUrlUseCase; the factory itself is one
 * shared instance, while each get still builds a new use case.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class BuildChallengeShareUrlUseCase_Factory implements Factory<BuildChallengeShareUrlUseCase> {
  @Override
  public BuildChallengeShareUrlUseCase get() {
    return newInstance();
  }

  public static BuildChallengeShareUrlUseCase_Factory create() {
    // Returns the holder's single instance instead of allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static BuildChallengeShareUrlUseCase newInstance() {
    return new BuildChallengeShareUrlUseCase();
  }

  /**
   * Lazy holder: INSTANCE is created when this class is first loaded.
   */
  public static final class InstanceHolder {
    static final BuildChallengeShareUrlUseCase_Factory INSTANCE = new BuildChallengeShareUrlUseCase_Factory();

    private InstanceHolder() {}
  }
}
