/*
 * Dagger factory for RemoveConsentsViewModel, whose only dependency is FeatureAnalytics. create()
 * wraps the provider, and get() resolves it and builds through newInstance(), which calls the
 * constructor.
 */
package com.pelritor.privacy.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoveConsentsViewModel_Factory implements Factory<RemoveConsentsViewModel> {
  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  // Private, so only create() builds the factory.
  private RemoveConsentsViewModel_Factory(Provider<FeatureAnalytics> featureAnalyticsProvider) {
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  @Override
  public RemoveConsentsViewModel get() {
    // Asks the provider on every call and returns a new view model each time.
    return newInstance(featureAnalyticsProvider.get());
  }

  public static RemoveConsentsViewModel_Factory create(
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new RemoveConsentsViewModel_Factory(featureAnalyticsProvider);
  }

  public static RemoveConsentsViewModel newInstance(FeatureAnalytics featureAnalytics) {
    return new RemoveConsentsViewModel(featureAnalytics);
  }
}
