/*
 * Builds PrivacyCenterNavigationController instances for Dagger. get() pulls a FeatureLogger from
 * the stored provider and passes it to the constructor. create() wraps a provider in a new
 * factory, and newInstance() builds from a logger that is already at hand.
 */
package com.pelritor.privacy.presentation.navigation;

import com.velvadex.core.logging.FeatureLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacyCenterNavigationController_Factory implements Factory<PrivacyCenterNavigationController> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private PrivacyCenterNavigationController_Factory(Provider<FeatureLogger> featureLoggerProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public PrivacyCenterNavigationController get() {
    // The provider is asked again on every call, so whether the logger is shared between
    // controllers depends on that provider's scope.
    return newInstance(featureLoggerProvider.get());
  }

  public static PrivacyCenterNavigationController_Factory create(
      Provider<FeatureLogger> featureLoggerProvider) {
    return new PrivacyCenterNavigationController_Factory(featureLoggerProvider);
  }

  public static PrivacyCenterNavigationController newInstance(FeatureLogger featureLogger) {
    return new PrivacyCenterNavigationController(featureLogger);
  }
}
