/*
 * Supplies WorkoutPhotosRepositoryImpl instances, each wrapping an ActivityStoryManager taken from
 * an injected provider. create() stores the provider, and get() fetches the manager and hands it
 * to newInstance(), which is where the constructor is called.
 */
package com.pelritor.workout.photos.data.repository;

import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutPhotosRepositoryImpl_Factory implements Factory<WorkoutPhotosRepositoryImpl> {
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private WorkoutPhotosRepositoryImpl_Factory(
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    this.activityStoryManagerProvider = activityStoryManagerProvider;
  }

  @Override
  public WorkoutPhotosRepositoryImpl get() {
    return newInstance(activityStoryManagerProvider.get());
  }

  public static WorkoutPhotosRepositoryImpl_Factory create(
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    return new WorkoutPhotosRepositoryImpl_Factory(activityStoryManagerProvider);
  }

  /**
   * Lets a caller that already holds a manager build the repository directly, without a provider;
   * get() uses this same path.
   */
  public static WorkoutPhotosRepositoryImpl newInstance(ActivityStoryManager activityStoryManager) {
    return new WorkoutPhotosRepositoryImpl(activityStoryManager);
  }
}
