/*
 * Dagger factory for the argument-free ResolveChallengeHeadlineUseCase; the factory is a single
 * shared instance, while each get builds a new use case.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class ResolveChallengeHeadlineUseCase_Factory implements Factory<ResolveChallengeHeadlineUseCase> {
  @Override
  public ResolveChallengeHeadlineUseCase get() {
    return newInstance();
  }

  public static ResolveChallengeHeadlineUseCase_Factory create() {
    // Returns the holder's instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static ResolveChallengeHeadlineUseCase newInstance() {
    return new ResolveChallengeHeadlineUseCase();
  }

  /**
   * Lazy holder: INSTANCE is created when this class is first loaded.
   */
  public static final class InstanceHolder {
    static final ResolveChallengeHeadlineUseCase_Factory INSTANCE = new ResolveChallengeHeadlineUseCase_Factory();

    private InstanceHolder() {}
  }
}
