/*
 * Sets DidomiActivity's featureLogger and featureAnalytics fields from two providers.
 * injectMembers takes one value from each provider per call, logger first. The static methods let
 * callers assign one field with a value they already hold.
 */
package com.pelritor.privacy.presentation.didomi;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.logging.FeatureLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidomiActivity_MembersInjector implements MembersInjector<DidomiActivity> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  // Private, so instances come only from create().
  private DidomiActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  public static MembersInjector<DidomiActivity> create(
      Provider<FeatureLogger> featureLoggerProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new DidomiActivity_MembersInjector(featureLoggerProvider, featureAnalyticsProvider);
  }

  @Override
  public void injectMembers(DidomiActivity instance) {
    // Each injection calls get() again, so whether objects are shared depends on each binding's
    // scope.
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectFeatureAnalytics(instance, featureAnalyticsProvider.get());
  }

  public static void injectFeatureLogger(DidomiActivity instance, FeatureLogger featureLogger) {
    // A direct field write, so the field must not be private in DidomiActivity.
    instance.featureLogger = featureLogger;
  }

  public static void injectFeatureAnalytics(DidomiActivity instance,
      FeatureAnalytics featureAnalytics) {
    instance.featureAnalytics = featureAnalytics;
  }
}
