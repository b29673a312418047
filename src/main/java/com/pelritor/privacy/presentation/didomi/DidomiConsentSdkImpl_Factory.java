/*
 * Builds DidomiConsentSdkImpl for Dagger. get() reads a logger, an auth provider and a region
 * override store from their providers, then passes them to newInstance. newInstance can also be
 * called directly with ready values.
 */
package com.pelritor.privacy.presentation.didomi;

import com.velvadex.core.logging.FeatureLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidomiConsentSdkImpl_Factory implements Factory<DidomiConsentSdkImpl> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<DidomiAuthProvider> didomiAuthProvider;

  private final Provider<DidomiRegionOverrideStore> regionOverrideStoreProvider;

  // Private, so instances come only from create().
  private DidomiConsentSdkImpl_Factory(Provider<FeatureLogger> featureLoggerProvider,
      Provider<DidomiAuthProvider> didomiAuthProvider,
      Provider<DidomiRegionOverrideStore> regionOverrideStoreProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
    this.didomiAuthProvider = didomiAuthProvider;
    this.regionOverrideStoreProvider = regionOverrideStoreProvider;
  }

  @Override
  public DidomiConsentSdkImpl get() {
    // Each call builds a new object and reads the providers in constructor order; any sharing
    // comes from the @Singleton ConsentSdk binding that uses it.
    return newInstance(featureLoggerProvider.get(), didomiAuthProvider.get(), regionOverrideStoreProvider.get());
  }

  public static DidomiConsentSdkImpl_Factory create(Provider<FeatureLogger> featureLoggerProvider,
      Provider<DidomiAuthProvider> didomiAuthProvider,
      Provider<DidomiRegionOverrideStore> regionOverrideStoreProvider) {
    return new DidomiConsentSdkImpl_Factory(featureLoggerProvider, didomiAuthProvider, regionOverrideStoreProvider);
  }

  public static DidomiConsentSdkImpl newInstance(FeatureLogger featureLogger,
      DidomiAuthProvider didomiAuthProvider, DidomiRegionOverrideStore regionOverrideStore) {
    return new DidomiConsentSdkImpl(featureLogger, didomiAuthProvider, regionOverrideStore);
  }
}
