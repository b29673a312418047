/*
 * Dagger factory for RemoveWorkoutPhotoUseCase: each get fetches a WorkoutPhotosRepository from
 * the provider and passes it to newInstance, which builds a new use case. The private constructor
 * makes create the only way to obtain the factory, and newInstance can take a repository directly.
 */
package com.pelritor.workout.photos.domain.usecase;

import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveWorkoutPhotoUseCase_Factory implements Factory<RemoveWorkoutPhotoUseCase> {
  private final Provider<WorkoutPhotosRepository> repositoryProvider;

  private RemoveWorkoutPhotoUseCase_Factory(
      Provider<WorkoutPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveWorkoutPhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveWorkoutPhotoUseCase_Factory create(
      Provider<WorkoutPhotosRepository> repositoryProvider) {
    return new RemoveWorkoutPhotoUseCase_Factory(repositoryProvider);
  }

  public static RemoveWorkoutPhotoUseCase newInstance(WorkoutPhotosRepository repository) {
    return new RemoveWorkoutPhotoUseCase(repository);
  }
}
