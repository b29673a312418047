/*
 * Builds ChallengeShareViewModel instances for Dagger. The factory holds one provider per
 * dependency, and on each get call it asks every provider for a value and passes the five results
 * to the view model constructor. The constructor is private, so instances come only from create.
 * newInstance builds the view model the same way from dependencies that are already resolved.
 */
package com.pelritor.workout.share.presentation.viewmodel;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.share.domain.service.ShareAnalytics;
import com.pelritor.workout.share.domain.service.ShareArtworkLoader;
import com.pelritor.workout.share.domain.service.ShareCardRenderer;
import com.pelritor.workout.share.domain.service.ShareCardWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeShareViewModel_Factory implements Factory<ChallengeShareViewModel> {
  private final Provider<ShareArtworkLoader> artworkLoaderProvider;

  private final Provider<ShareCardRenderer> rendererProvider;

  private final Provider<ShareCardWriter> writerProvider;

  private final Provider<ShareAnalytics> analyticsProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private ChallengeShareViewModel_Factory(Provider<ShareArtworkLoader> artworkLoaderProvider, Provider<ShareCardRenderer> rendererProvider,
      Provider<ShareCardWriter> writerProvider, Provider<ShareAnalytics> analyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.artworkLoaderProvider = artworkLoaderProvider;
    this.rendererProvider = rendererProvider;
    this.writerProvider = writerProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public ChallengeShareViewModel get() {
    // Providers are queried in constructor-parameter order: artwork loader, renderer, writer,
    // analytics, then logger. A provider that throws stops construction before the view model
    // exists.
    return newInstance(artworkLoaderProvider.get(), rendererProvider.get(), writerProvider.get(), analyticsProvider.get(), featureLoggerProvider.get());
  }

  public static ChallengeShareViewModel_Factory create(
      Provider<ShareArtworkLoader> artworkLoaderProvider, Provider<ShareCardRenderer> rendererProvider,
      Provider<ShareCardWriter> writerProvider, Provider<ShareAnalytics> analyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new ChallengeShareViewModel_Factory(artworkLoaderProvider, rendererProvider, writerProvider, analyticsProvider, featureLoggerProvider);
  }

  /**
   * Static, so the view model can be built from concrete dependencies without any provider; the
   * argument order must match the view model constructor's.
   */
  public static ChallengeShareViewModel newInstance(ShareArtworkLoader artworkLoader,
      ShareCardRenderer renderer, ShareCardWriter writer, ShareAnalytics analytics,
      FeatureLogger featureLogger) {
    return new ChallengeShareViewModel(artworkLoader, renderer, writer, analytics, featureLogger);
  }
}
