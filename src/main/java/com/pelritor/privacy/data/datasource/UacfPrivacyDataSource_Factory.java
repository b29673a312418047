/*
 * Supplies UacfPrivacyDataSource to Dagger from six providers: the consent service SDK, the
 * identity SDK, a dispatcher provider, a GDPR ISO code provider, a consent acceptance store and a
 * feature logger. create stores the providers, and each get resolves all six in that order and
 * passes the results to newInstance, which calls the data source constructor. PrivacyDataModule
 * binds PrivacyDataSource to UacfPrivacyDataSource under @Singleton, so within a component the
 * object this factory builds is reused rather than rebuilt for each request.
 */
package com.pelritor.privacy.data.datasource;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.privacy.ConsentAcceptanceStore;
import com.velvadex.core.privacy.GdprIsoCodeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UacfPrivacyDataSource_Factory implements Factory<UacfPrivacyDataSource> {
  // Provider fields defer creating the SDK objects and the other dependencies until get runs,
  // rather than when the factory is constructed.
  private final Provider<UacfConsentServiceSdk> consentServiceSdkProvider;

  private final Provider<UacfUserIdentitySdk> identitySdkProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GdprIsoCodeProvider> gdprIsoCodeProvider;

  private final Provider<ConsentAcceptanceStore> consentAcceptanceStoreProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  // Private, so instances come only through create.
  private UacfPrivacyDataSource_Factory(Provider<UacfConsentServiceSdk> consentServiceSdkProvider,
      Provider<UacfUserIdentitySdk> identitySdkProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GdprIsoCodeProvider> gdprIsoCodeProvider,
      Provider<ConsentAcceptanceStore> consentAcceptanceStoreProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.consentServiceSdkProvider = consentServiceSdkProvider;
    this.identitySdkProvider = identitySdkProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gdprIsoCodeProvider = gdprIsoCodeProvider;
    this.consentAcceptanceStoreProvider = consentAcceptanceStoreProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public UacfPrivacyDataSource get() {
    // Each call resolves all six providers again and builds a new data source. The argument order
    // must track newInstance's parameter list.
    return newInstance(consentServiceSdkProvider.get(), identitySdkProvider.get(), dispatcherProvider.get(), gdprIsoCodeProvider.get(), consentAcceptanceStoreProvider.get(), featureLoggerProvider.get());
  }

  public static UacfPrivacyDataSource_Factory create(
      Provider<UacfConsentServiceSdk> consentServiceSdkProvider,
      Provider<UacfUserIdentitySdk> identitySdkProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GdprIsoCodeProvider> gdprIsoCodeProvider,
      Provider<ConsentAcceptanceStore> consentAcceptanceStoreProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new UacfPrivacyDataSource_Factory(consentServiceSdkProvider, identitySdkProvider, dispatcherProvider, gdprIsoCodeProvider, consentAcceptanceStoreProvider, featureLoggerProvider);
  }

  // The parameter order matches the UacfPrivacyDataSource constructor and the order in which get
  // resolves the providers.
  public static UacfPrivacyDataSource newInstance(UacfConsentServiceSdk consentServiceSdk,
      UacfUserIdentitySdk identitySdk, DispatcherProvider dispatcherProvider,
      GdprIsoCodeProvider gdprIsoCodeProvider, ConsentAcceptanceStore consentAcceptanceStore,
      FeatureLogger featureLogger) {
    return new UacfPrivacyDataSource(consentServiceSdk, identitySdk, dispatcherProvider, gdprIsoCodeProvider, consentAcceptanceStore, featureLogger);
  }
}
