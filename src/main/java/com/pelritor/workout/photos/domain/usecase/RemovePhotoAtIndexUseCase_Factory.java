/*
 * Dagger factory for RemovePhotoAtIndexUseCase: each get asks the provider for a
 * WorkoutPhotosRepository and builds a fresh use case around it through newInstance. The
 * constructor is private, so callers go through create. newInstance also accepts a repository
 * directly.
 */
package com.pelritor.workout.photos.domain.usecase;

import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemovePhotoAtIndexUseCase_Factory implements Factory<RemovePhotoAtIndexUseCase> {
  private final Provider<WorkoutPhotosRepository> repositoryProvider;

  private RemovePhotoAtIndexUseCase_Factory(
      Provider<WorkoutPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemovePhotoAtIndexUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemovePhotoAtIndexUseCase_Factory create(
      Provider<WorkoutPhotosRepository> repositoryProvider) {
    return new RemovePhotoAtIndexUseCase_Factory(repositoryProvider);
  }

  public static RemovePhotoAtIndexUseCase newInstance(WorkoutPhotosRepository repository) {
    return new RemovePhotoAtIndexUseCase(repository);
  }
}
