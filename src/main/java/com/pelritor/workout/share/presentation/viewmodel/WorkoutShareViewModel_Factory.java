/*
 * Builds WorkoutShareViewModel instances for Dagger from eleven providers, one per constructor
 * dependency: page building, share and page option resolution, image type per page, URL building,
 * adding a photo, making a workout public, image export, download, analytics and logging. get
 * resolves every provider and forwards the values to newInstance, which calls the constructor. The
 * constructor is private, so create is the only way to obtain a factory, and each call to create
 * returns a new one.
 */
package com.pelritor.workout.share.presentation.viewmodel;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.share.domain.service.ShareAnalytics;
import com.pelritor.workout.share.domain.service.ShareDownloader;
import com.pelritor.workout.share.domain.service.ShareImageExporter;
import com.pelritor.workout.share.domain.usecase.AddPhotoToWorkoutUseCase;
import com.pelritor.workout.share.domain.usecase.BuildImagePagesUseCase;
import com.pelritor.workout.share.domain.usecase.BuildShareUrlUseCase;
import com.pelritor.workout.share.domain.usecase.MakeWorkoutPublicUseCase;
import com.pelritor.workout.share.domain.usecase.ResolvePageOptionsUseCase;
import com.pelritor.workout.share.domain.usecase.ResolveShareOptionsUseCase;
import com.pelritor.workout.share.domain.usecase.ShareImageTypeForPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutShareViewModel_Factory implements Factory<WorkoutShareViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved on every get,
   * not when the factory is built.
   */
  private final Provider<BuildImagePagesUseCase> buildImagePagesProvider;

  private final Provider<ResolveShareOptionsUseCase> resolveShareOptionsProvider;

  private final Provider<ResolvePageOptionsUseCase> resolvePageOptionsProvider;

  private final Provider<ShareImageTypeForPageUseCase> shareImageTypeForPageProvider;

  /**
   * The same use-case type is also injected through WorkoutShareV2ViewModel's factory, so both
   * view models depend on the URL builder.
   */
  private final Provider<BuildShareUrlUseCase> buildShareUrlProvider;

  private final Provider<AddPhotoToWorkoutUseCase> addPhotoToWorkoutProvider;

  private final Provider<MakeWorkoutPublicUseCase> makeWorkoutPublicProvider;

  private final Provider<ShareImageExporter> exporterProvider;

  private final Provider<ShareDownloader> downloaderProvider;

  private final Provider<ShareAnalytics> analyticsProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  /**
   * The parameter order matches the order create passes them in. Every parameter has a distinct
   * type, so a misordered call fails to compile.
   */
  private WorkoutShareViewModel_Factory(Provider<BuildImagePagesUseCase> buildImagePagesProvider,
      Provider<ResolveShareOptionsUseCase> resolveShareOptionsProvider,
      Provider<ResolvePageOptionsUseCase> resolvePageOptionsProvider,
      Provider<ShareImageTypeForPageUseCase> shareImageTypeForPageProvider,
      Provider<BuildShareUrlUseCase> buildShareUrlProvider,
      Provider<AddPhotoToWorkoutUseCase> addPhotoToWorkoutProvider,
      Provider<MakeWorkoutPublicUseCase> makeWorkoutPublicProvider,
      Provider<ShareImageExporter> exporterProvider, Provider<ShareDownloader> downloaderProvider,
      Provider<ShareAnalytics> analyticsProvider, Provider<FeatureLogger> featureLoggerProvider) {
    // Assignments are one-to-one with the parameters and none is null-checked, so a null provider
    // fails only when get calls it.
    this.buildImagePagesProvider = buildImagePagesProvider;
    this.resolveShareOptionsProvider = resolveShareOptionsProvider;
    this.resolvePageOptionsProvider = resolvePageOptionsProvider;
    this.shareImageTypeForPageProvider = shareImageTypeForPageProvider;
    this.buildShareUrlProvider = buildShareUrlProvider;
    this.addPhotoToWorkoutProvider = addPhotoToWorkoutProvider;
    this.makeWorkoutPublicProvider = makeWorkoutPublicProvider;
    this.exporterProvider = exporterProvider;
    this.downloaderProvider = downloaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public WorkoutShareViewModel get() {
    // Resolves all eleven providers on every call, in constructor order. If any provider throws,
    // the remaining ones are not queried and no view model is built.
    return newInstance(buildImagePagesProvider.get(), resolveShareOptionsProvider.get(), resolvePageOptionsProvider.get(), shareImageTypeForPageProvider.get(), buildShareUrlProvider.get(), addPhotoToWorkoutProvider.get(), makeWorkoutPublicProvider.get(), exporterProvider.get(), downloaderProvider.get(), analyticsProvider.get(), featureLoggerProvider.get());
  }

  /**
   * Allocates a new factory per call with no caching; the providers decide whether dependencies
   * are scoped or recreated.
   */
  public static WorkoutShareViewModel_Factory create(
      Provider<BuildImagePagesUseCase> buildImagePagesProvider,
      Provider<ResolveShareOptionsUseCase> resolveShareOptionsProvider,
      Provider<ResolvePageOptionsUseCase> resolvePageOptionsProvider,
      Provider<ShareImageTypeForPageUseCase> shareImageTypeForPageProvider,
      Provider<BuildShareUrlUseCase> buildShareUrlProvider,
      Provider<AddPhotoToWorkoutUseCase> addPhotoToWorkoutProvider,
      Provider<MakeWorkoutPublicUseCase> makeWorkoutPublicProvider,
      Provider<ShareImageExporter> exporterProvider, Provider<ShareDownloader> downloaderProvider,
      Provider<ShareAnalytics> analyticsProvider, Provider<FeatureLogger> featureLoggerProvider) {
    return new WorkoutShareViewModel_Factory(buildImagePagesProvider, resolveShareOptionsProvider, resolvePageOptionsProvider, shareImageTypeForPageProvider, buildShareUrlProvider, addPhotoToWorkoutProvider, makeWorkoutPublicProvider, exporterProvider, downloaderProvider, analyticsProvider, featureLoggerProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, without providers. get relies on
   * it, so a change to the view model's constructor signature must be mirrored here and in create.
   */
  public static WorkoutShareViewModel newInstance(BuildImagePagesUseCase buildImagePages,
      ResolveShareOptionsUseCase resolveShareOptions,
      ResolvePageOptionsUseCase resolvePageOptions,
      ShareImageTypeForPageUseCase shareImageTypeForPage, BuildShareUrlUseCase buildShareUrl,
      AddPhotoToWorkoutUseCase addPhotoToWorkout, MakeWorkoutPublicUseCase makeWorkoutPublic,
      ShareImageExporter exporter, ShareDownloader downloader, ShareAnalytics analytics,
      FeatureLogger featureLogger) {
    return new WorkoutShareViewModel(buildImagePages, resolveShareOptions, resolvePageOptions, shareImageTypeForPage, buildShareUrl, addPhotoToWorkout, makeWorkoutPublic, exporter, downloader, analytics, featureLogger);
  }
}
