/*
 * Supplies PrivacyRepositoryImpl to Dagger from two providers, a PrivacyDataSource and a
 * FeatureLogger. Each get resolves both and passes them to newInstance, which calls the repository
 * constructor.
 */
package com.pelritor.privacy.data.repository;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.privacy.data.datasource.PrivacyDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PrivacyRepositoryImpl_Factory implements Factory<PrivacyRepositoryImpl> {
  // Typed to the PrivacyDataSource interface, so the concrete source comes from the bindings.
  // PrivacyDataModule binds it to UacfPrivacyDataSource.
  private final Provider<PrivacyDataSource> dataSourceProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private PrivacyRepositoryImpl_Factory(Provider<PrivacyDataSource> dataSourceProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public PrivacyRepositoryImpl get() {
    // Builds a new repository on every call. It is the @Singleton binding of PrivacyRepository in
    // PrivacyDataModule that makes one instance be shared.
    return newInstance(dataSourceProvider.get(), featureLoggerProvider.get());
  }

  public static PrivacyRepositoryImpl_Factory create(
      Provider<PrivacyDataSource> dataSourceProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new PrivacyRepositoryImpl_Factory(dataSourceProvider, featureLoggerProvider);
  }

  public static PrivacyRepositoryImpl newInstance(PrivacyDataSource dataSource,
      FeatureLogger featureLogger) {
    return new PrivacyRepositoryImpl(dataSource, featureLogger);
  }
}
