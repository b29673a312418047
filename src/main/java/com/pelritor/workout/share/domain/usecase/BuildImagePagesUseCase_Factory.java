/*
 * Dagger factory for the argument-free BuildImagePagesUseCase, kept as one holder-held instance,
 * with each get building a new use case.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class BuildImagePagesUseCase_Factory implements Factory<BuildImagePagesUseCase> {
  @Override
  public BuildImagePagesUseCase get() {
    return newInstance();
  }

  public static BuildImagePagesUseCase_Factory create() {
    // Same factory object on every call; the holder class defers its creation until first use.
    return InstanceHolder.INSTANCE;
  }

  public static BuildImagePagesUseCase newInstance() {
    return new BuildImagePagesUseCase();
  }

  public static final class InstanceHolder {
    static final BuildImagePagesUseCase_Factory INSTANCE = new BuildImagePagesUseCase_Factory();

    private InstanceHolder() {}
  }
}
