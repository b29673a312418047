/*
 * Injects a RoutesActivity's fields. Each injectMembers call takes a FeatureLogger from the
 * provider and assigns it straight to the activity's featureLogger field. Because the constructor
 * is private, create() is the only way to build an injector.
 */
package com.pelritor.routes.presentation;

import com.velvadex.core.logging.FeatureLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoutesActivity_MembersInjector implements MembersInjector<RoutesActivity> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private RoutesActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public void injectMembers(RoutesActivity instance) {
    // Calls get() on every injection, so whether activities share one logger depends on the
    // provider's scope.
    injectFeatureLogger(instance, featureLoggerProvider.get());
  }

  public static MembersInjector<RoutesActivity> create(
      Provider<FeatureLogger> featureLoggerProvider) {
    return new RoutesActivity_MembersInjector(featureLoggerProvider);
  }

  public static void injectFeatureLogger(RoutesActivity instance, FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }
}
