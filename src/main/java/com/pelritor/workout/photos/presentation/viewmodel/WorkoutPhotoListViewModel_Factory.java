/*
 * Builds WorkoutPhotoListViewModel for Dagger. create keeps one provider for each constructor
 * argument, and each call to get pulls a value from both providers and passes them to newInstance,
 * which calls the constructor. newInstance can also be called directly with objects that are
 * already built.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.photos.domain.usecase.RemoveWorkoutPhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WorkoutPhotoListViewModel_Factory implements Factory<WorkoutPhotoListViewModel> {
  private final Provider<RemoveWorkoutPhotoUseCase> removeWorkoutPhotoProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  // Private; obtain instances through create.
  private WorkoutPhotoListViewModel_Factory(
      Provider<RemoveWorkoutPhotoUseCase> removeWorkoutPhotoProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.removeWorkoutPhotoProvider = removeWorkoutPhotoProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public WorkoutPhotoListViewModel get() {
    // A new view model results from every call, and the arguments stay in the constructor's
    // parameter order.
    return newInstance(removeWorkoutPhotoProvider.get(), featureLoggerProvider.get());
  }

  public static WorkoutPhotoListViewModel_Factory create(
      Provider<RemoveWorkoutPhotoUseCase> removeWorkoutPhotoProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new WorkoutPhotoListViewModel_Factory(removeWorkoutPhotoProvider, featureLoggerProvider);
  }

  public static WorkoutPhotoListViewModel newInstance(RemoveWorkoutPhotoUseCase removeWorkoutPhoto,
      FeatureLogger featureLogger) {
    return new WorkoutPhotoListViewModel(removeWorkoutPhoto, featureLogger);
  }
}
