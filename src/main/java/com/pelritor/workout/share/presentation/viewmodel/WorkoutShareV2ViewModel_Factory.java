/*
 * Builds WorkoutShareV2ViewModel instances for Dagger from seven providers, one per constructor
 * dependency: share-variant resolution, card rendering and writing, share URL building, adding a
 * photo to a workout, analytics and logging. Each get call pulls a value from every provider and
 * hands them to newInstance, which calls the constructor directly. The constructor is private, so
 * factories come only from create.
 */
package com.pelritor.workout.share.presentation.viewmodel;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.share.domain.service.ShareAnalytics;
import com.pelritor.workout.share.domain.service.ShareCardRenderer;
import com.pelritor.workout.share.domain.service.ShareCardWriter;
import com.pelritor.workout.share.domain.usecase.AddPhotoToWorkoutUseCase;
import com.pelritor.workout.share.domain.usecase.BuildShareUrlUseCase;
import com.pelritor.workout.share.domain.usecase.ResolveShareVariantsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutShareV2ViewModel_Factory implements Factory<WorkoutShareV2ViewModel> {
  private final Provider<ResolveShareVariantsUseCase> resolveShareVariantsProvider;

  private final Provider<ShareCardRenderer> rendererProvider;

  private final Provider<ShareCardWriter> writerProvider;

  private final Provider<BuildShareUrlUseCase> buildShareUrlProvider;

  private final Provider<AddPhotoToWorkoutUseCase> addPhotoToWorkoutProvider;

  private final Provider<ShareAnalytics> analyticsProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  /**
   * Stores providers, not resolved values, so nothing is fetched until get is called; the factory
   * itself holds no view model.
   */
  private WorkoutShareV2ViewModel_Factory(
      Provider<ResolveShareVariantsUseCase> resolveShareVariantsProvider,
      Provider<ShareCardRenderer> rendererProvider, Provider<ShareCardWriter> writerProvider,
      Provider<BuildShareUrlUseCase> buildShareUrlProvider,
      Provider<AddPhotoToWorkoutUseCase> addPhotoToWorkoutProvider,
      Provider<ShareAnalytics> analyticsProvider, Provider<FeatureLogger> featureLoggerProvider) {
    this.resolveShareVariantsProvider = resolveShareVariantsProvider;
    this.rendererProvider = rendererProvider;
    this.writerProvider = writerProvider;
    this.buildShareUrlProvider = buildShareUrlProvider;
    this.addPhotoToWorkoutProvider = addPhotoToWorkoutProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public WorkoutShareV2ViewModel get() {
    // Each call resolves all seven providers afresh in constructor order, so whether dependencies
    // are shared or new depends on each provider's scope, not on this factory.
    return newInstance(resolveShareVariantsProvider.get(), rendererProvider.get(), writerProvider.get(), buildShareUrlProvider.get(), addPhotoToWorkoutProvider.get(), analyticsProvider.get(), featureLoggerProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is cached here.
   */
  public static WorkoutShareV2ViewModel_Factory create(
      Provider<ResolveShareVariantsUseCase> resolveShareVariantsProvider,
      Provider<ShareCardRenderer> rendererProvider, Provider<ShareCardWriter> writerProvider,
      Provider<BuildShareUrlUseCase> buildShareUrlProvider,
      Provider<AddPhotoToWorkoutUseCase> addPhotoToWorkoutProvider,
      Provider<ShareAnalytics> analyticsProvider, Provider<FeatureLogger> featureLoggerProvider) {
    return new WorkoutShareV2ViewModel_Factory(resolveShareVariantsProvider, rendererProvider, writerProvider, buildShareUrlProvider, addPhotoToWorkoutProvider, analyticsProvider, featureLoggerProvider);
  }

  /**
   * Direct construction path for resolved dependencies. Every parameter has a distinct type, so a
   * change to the view model constructor's order must be mirrored here or compilation fails.
   */
  public static WorkoutShareV2ViewModel newInstance(ResolveShareVariantsUseCase resolveShareVariants,
      ShareCardRenderer renderer, ShareCardWriter writer, BuildShareUrlUseCase buildShareUrl,
      AddPhotoToWorkoutUseCase addPhotoToWorkout, ShareAnalytics analytics,
      FeatureLogger featureLogger) {
    return new WorkoutShareV2ViewModel(resolveShareVariants, renderer, writer, buildShareUrl, addPhotoToWorkout, analytics, featureLogger);
  }
}
