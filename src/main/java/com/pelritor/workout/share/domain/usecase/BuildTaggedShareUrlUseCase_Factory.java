/*
 * Dagger factory for the argument-free BuildTaggedShareUrlUseCase; one shared factory instance, a
 * new use case per get.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class BuildTaggedShareUrlUseCase_Factory implements Factory<BuildTaggedShareUrlUseCase> {
  @Override
  public BuildTaggedShareUrlUseCase get() {
    return newInstance();
  }

  public static BuildTaggedShareUrlUseCase_Factory create() {
    // Hands out the holder's instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static BuildTaggedShareUrlUseCase newInstance() {
    return new BuildTaggedShareUrlUseCase();
  }

  /**
   * Lazy holder: INSTANCE exists only once this class is first loaded.
   */
  public static final class InstanceHolder {
    static final BuildTaggedShareUrlUseCase_Factory INSTANCE = new BuildTaggedShareUrlUseCase_Factory();

    private InstanceHolder() {}
  }
}
