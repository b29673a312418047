/*
 * Dagger factory for DataConsentsViewModel that holds one provider per constructor dependency.
 * get() resolves all six and hands them to newInstance(), which calls the constructor. create() is
 * the only way to build the factory, because the constructor is private. The arguments are
 * positional, so the parameter order in create(), the constructor, the fields and newInstance()
 * must match the view model constructor's order.
 */
package com.pelritor.privacy.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.privacy.domain.usecase.AcceptAllConsentsUseCase;
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase;
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentsViewModel_Factory implements Factory<DataConsentsViewModel> {
  // Providers are kept unresolved, and nothing is fetched until get() runs, so building the
  // factory builds none of the use cases.
  private final Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider;

  private final Provider<AcceptAllConsentsUseCase> acceptAllConsentsUseCaseProvider;

  private final Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  // Private, so callers must go through create(); each provider is stored as passed, with no null
  // check.
  private DataConsentsViewModel_Factory(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<AcceptAllConsentsUseCase> acceptAllConsentsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.getPrivacySettingsUseCaseProvider = getPrivacySettingsUseCaseProvider;
    this.acceptAllConsentsUseCaseProvider = acceptAllConsentsUseCaseProvider;
    this.updateCountryRegionUseCaseProvider = updateCountryRegionUseCaseProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public DataConsentsViewModel get() {
    // Every call asks each provider again, left to right in field order, and returns a new view
    // model. An exception from any provider ends the build before the constructor runs.
    return newInstance(getPrivacySettingsUseCaseProvider.get(), acceptAllConsentsUseCaseProvider.get(), updateCountryRegionUseCaseProvider.get(), featureAnalyticsProvider.get(), navigationEventBusProvider.get(), featureLoggerProvider.get());
  }

  // Static entry point that takes the providers in constructor order and returns a new factory on
  // each call.
  public static DataConsentsViewModel_Factory create(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<AcceptAllConsentsUseCase> acceptAllConsentsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new DataConsentsViewModel_Factory(getPrivacySettingsUseCaseProvider, acceptAllConsentsUseCaseProvider, updateCountryRegionUseCaseProvider, featureAnalyticsProvider, navigationEventBusProvider, featureLoggerProvider);
  }

  // Builds from dependencies that are already resolved, without touching any provider, so get()
  // and direct callers share one construction path.
  public static DataConsentsViewModel newInstance(
      GetPrivacySettingsUseCase getPrivacySettingsUseCase,
      AcceptAllConsentsUseCase acceptAllConsentsUseCase,
      UpdateCountryRegionUseCase updateCountryRegionUseCase, FeatureAnalytics featureAnalytics,
      NavigationEventBus navigationEventBus, FeatureLogger featureLogger) {
    return new DataConsentsViewModel(getPrivacySettingsUseCase, acceptAllConsentsUseCase, updateCountryRegionUseCase, featureAnalytics, navigationEventBus, featureLogger);
  }
}
