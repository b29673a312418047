/*
 * Dagger factory for the dependency-free RemovePhotoFromSelectionUseCase; get returns a new use
 * case on every call.
 */
package com.pelritor.workout.photos.domain.usecase;

import dagger.internal.Factory;

public final class RemovePhotoFromSelectionUseCase_Factory implements Factory<RemovePhotoFromSelectionUseCase> {
  @Override
  public RemovePhotoFromSelectionUseCase get() {
    return newInstance();
  }

  public static RemovePhotoFromSelectionUseCase_Factory create() {
    // Every create call returns the same factory, which InstanceHolder initializes on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static RemovePhotoFromSelectionUseCase newInstance() {
    return new RemovePhotoFromSelectionUseCase();
  }

  public static final class InstanceHolder {
    static final RemovePhotoFromSelectionUseCase_Factory INSTANCE = new RemovePhotoFromSelectionUseCase_Factory();

    private InstanceHolder() {}
  }
}
