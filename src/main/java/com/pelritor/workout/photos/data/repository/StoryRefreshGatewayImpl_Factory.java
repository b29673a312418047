/*
 * Builds StoryRefreshGatewayImpl instances from a provider of WorkoutPhotosRepository. create()
 * wraps the provider, and get() resolves it and passes the repository to newInstance().
 */
package com.pelritor.workout.photos.data.repository;

import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryRefreshGatewayImpl_Factory implements Factory<StoryRefreshGatewayImpl> {
  private final Provider<WorkoutPhotosRepository> repositoryProvider;

  private StoryRefreshGatewayImpl_Factory(Provider<WorkoutPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoryRefreshGatewayImpl get() {
    // The repository is taken from its provider on each call rather than when create() runs, so
    // every get() yields a new gateway holding whatever instance the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static StoryRefreshGatewayImpl_Factory create(
      Provider<WorkoutPhotosRepository> repositoryProvider) {
    return new StoryRefreshGatewayImpl_Factory(repositoryProvider);
  }

  public static StoryRefreshGatewayImpl newInstance(WorkoutPhotosRepository repository) {
    return new StoryRefreshGatewayImpl(repository);
  }
}
