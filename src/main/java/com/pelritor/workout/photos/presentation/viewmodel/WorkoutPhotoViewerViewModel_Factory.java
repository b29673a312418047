/*
 * Lets Dagger build WorkoutPhotoViewerViewModel from six dependencies: two use cases, three domain
 * services and a feature logger. create keeps one provider for each dependency. Each call to get
 * asks every provider for a value and hands the values in constructor order to newInstance, which
 * calls the constructor, so every call makes a new view model. Whether the dependencies themselves
 * are new on each call depends on how their providers are bound.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.photos.domain.service.LikeCommentGateway;
import com.pelritor.workout.photos.domain.service.PrivacyUpdateSignal;
import com.pelritor.workout.photos.domain.service.WorkoutHeaderGateway;
import com.pelritor.workout.photos.domain.usecase.RefreshStoryUseCase;
import com.pelritor.workout.photos.domain.usecase.RemovePhotoAtIndexUseCase;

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
public final class WorkoutPhotoViewerViewModel_Factory implements Factory<WorkoutPhotoViewerViewModel> {
  // Providers are stored instead of values, so nothing is resolved until get runs.
  private final Provider<RemovePhotoAtIndexUseCase> removePhotoAtIndexProvider;

  private final Provider<RefreshStoryUseCase> refreshStoryProvider;

  private final Provider<WorkoutHeaderGateway> workoutHeaderGatewayProvider;

  private final Provider<LikeCommentGateway> likeCommentGatewayProvider;

  private final Provider<PrivacyUpdateSignal> privacyUpdateSignalProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  // Private; callers go through create, which just forwards the six providers.
  private WorkoutPhotoViewerViewModel_Factory(
      Provider<RemovePhotoAtIndexUseCase> removePhotoAtIndexProvider,
      Provider<RefreshStoryUseCase> refreshStoryProvider,
      Provider<WorkoutHeaderGateway> workoutHeaderGatewayProvider,
      Provider<LikeCommentGateway> likeCommentGatewayProvider,
      Provider<PrivacyUpdateSignal> privacyUpdateSignalProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    // Each field is assigned once here and never changed afterwards.
    this.removePhotoAtIndexProvider = removePhotoAtIndexProvider;
    this.refreshStoryProvider = refreshStoryProvider;
    this.workoutHeaderGatewayProvider = workoutHeaderGatewayProvider;
    this.likeCommentGatewayProvider = likeCommentGatewayProvider;
    this.privacyUpdateSignalProvider = privacyUpdateSignalProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public WorkoutPhotoViewerViewModel get() {
    // The values are read in the same order as newInstance's parameters. Adding a dependency means
    // extending the constructor, create, newInstance and this call together.
    return newInstance(removePhotoAtIndexProvider.get(), refreshStoryProvider.get(), workoutHeaderGatewayProvider.get(), likeCommentGatewayProvider.get(), privacyUpdateSignalProvider.get(), featureLoggerProvider.get());
  }

  public static WorkoutPhotoViewerViewModel_Factory create(
      Provider<RemovePhotoAtIndexUseCase> removePhotoAtIndexProvider,
      Provider<RefreshStoryUseCase> refreshStoryProvider,
      Provider<WorkoutHeaderGateway> workoutHeaderGatewayProvider,
      Provider<LikeCommentGateway> likeCommentGatewayProvider,
      Provider<PrivacyUpdateSignal> privacyUpdateSignalProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new WorkoutPhotoViewerViewModel_Factory(removePhotoAtIndexProvider, refreshStoryProvider, workoutHeaderGatewayProvider, likeCommentGatewayProvider, privacyUpdateSignalProvider, featureLoggerProvider);
  }

  // Can be called directly with ready objects; it adds no checks of its own, so every argument
  // reaches the constructor as given.
  public static WorkoutPhotoViewerViewModel newInstance(
      RemovePhotoAtIndexUseCase removePhotoAtIndex, RefreshStoryUseCase refreshStoryUseCase,
      WorkoutHeaderGateway workoutHeaderGateway, LikeCommentGateway likeCommentGateway,
      PrivacyUpdateSignal privacyUpdateSignal, FeatureLogger featureLogger) {
    return new WorkoutPhotoViewerViewModel(removePhotoAtIndex, refreshStoryUseCase, workoutHeaderGateway, likeCommentGateway, privacyUpdateSignal, featureLogger);
  }
}
