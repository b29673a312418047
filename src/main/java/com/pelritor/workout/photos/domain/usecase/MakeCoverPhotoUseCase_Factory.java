/*
 * Dagger factory for MakeCoverPhotoUseCase, which takes no dependencies; get builds a new use case
 * on each call, while create returns one shared factory.
 */
package com.pelritor.workout.photos.domain.usecase;

import dagger.internal.Factory;

public final class MakeCoverPhotoUseCase_Factory implements Factory<MakeCoverPhotoUseCase> {
  @Override
  public MakeCoverPhotoUseCase get() {
    return newInstance();
  }

  public static MakeCoverPhotoUseCase_Factory create() {
    // InstanceHolder is initialized on first access, which gives a lazy singleton without any
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static MakeCoverPhotoUseCase newInstance() {
    return new MakeCoverPhotoUseCase();
  }

  public static final class InstanceHolder {
    static final MakeCoverPhotoUseCase_Factory INSTANCE = new MakeCoverPhotoUseCase_Factory();

    private InstanceHolder() {}
  }
}
