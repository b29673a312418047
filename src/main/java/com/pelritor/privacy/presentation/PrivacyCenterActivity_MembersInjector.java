/*
 * Sets PrivacyCenterActivity's navigationEventBus, featureLogger and consentSdk fields.
 * injectMembers takes one value from each of three providers per call and assigns them in that
 * fixed order. The static inject methods let callers set a single field with a value they already
 * hold.
 */
package com.pelritor.privacy.presentation;

import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyCenterActivity_MembersInjector implements MembersInjector<PrivacyCenterActivity> {
  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  // Private, so instances come only from create().
  private PrivacyCenterActivity_MembersInjector(
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider,
      Provider<ConsentSdk> consentSdkProvider) {
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureLoggerProvider = featureLoggerProvider;
    this.consentSdkProvider = consentSdkProvider;
  }

  public static MembersInjector<PrivacyCenterActivity> create(
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider,
      Provider<ConsentSdk> consentSdkProvider) {
    return new PrivacyCenterActivity_MembersInjector(navigationEventBusProvider, featureLoggerProvider, consentSdkProvider);
  }

  @Override
  public void injectMembers(PrivacyCenterActivity instance) {
    // get() runs on every injection, so whether activities share one object depends on the scope
    // of each provider's binding.
    injectNavigationEventBus(instance, navigationEventBusProvider.get());
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectConsentSdk(instance, consentSdkProvider.get());
  }

  public static void injectNavigationEventBus(PrivacyCenterActivity instance,
      NavigationEventBus navigationEventBus) {
    // A direct field write, so these fields cannot be private in PrivacyCenterActivity.
    instance.navigationEventBus = navigationEventBus;
  }

  public static void injectFeatureLogger(PrivacyCenterActivity instance,
      FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }

  public static void injectConsentSdk(PrivacyCenterActivity instance, ConsentSdk consentSdk) {
    instance.consentSdk = consentSdk;
  }
}
