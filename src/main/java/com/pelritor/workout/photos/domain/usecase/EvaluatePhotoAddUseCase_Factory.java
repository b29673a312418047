/*
 * Dagger factory for EvaluatePhotoAddUseCase: get pulls a PhotoSlotConfig from its provider and
 * passes it to newInstance, which builds a new use case on every call. The constructor is private,
 * so the static create is the only way to obtain the factory.
 */
package com.pelritor.workout.photos.domain.usecase;

import com.pelritor.workout.photos.domain.service.PhotoSlotConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EvaluatePhotoAddUseCase_Factory implements Factory<EvaluatePhotoAddUseCase> {
  private final Provider<PhotoSlotConfig> slotConfigProvider;

  private EvaluatePhotoAddUseCase_Factory(Provider<PhotoSlotConfig> slotConfigProvider) {
    this.slotConfigProvider = slotConfigProvider;
  }

  @Override
  public EvaluatePhotoAddUseCase get() {
    return newInstance(slotConfigProvider.get());
  }

  public static EvaluatePhotoAddUseCase_Factory create(
      Provider<PhotoSlotConfig> slotConfigProvider) {
    return new EvaluatePhotoAddUseCase_Factory(slotConfigProvider);
  }

  public static EvaluatePhotoAddUseCase newInstance(PhotoSlotConfig slotConfig) {
    return new EvaluatePhotoAddUseCase(slotConfig);
  }
}
