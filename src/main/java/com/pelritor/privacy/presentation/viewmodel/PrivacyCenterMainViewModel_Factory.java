/*
 * Dagger factory for PrivacyCenterMainViewModel, which needs seven dependencies: three use cases,
 * the navigation event bus, analytics, the logger and the consent SDK. The factory stores a
 * provider for each, and get() resolves them all and passes them to newInstance(), which calls the
 * constructor. The arguments are positional, so the parameter order in create(), the private
 * constructor and newInstance() must follow the view model constructor.
 */
package com.pelritor.privacy.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.privacy.domain.usecase.GetAvailableCountriesUseCase;
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase;
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacyCenterMainViewModel_Factory implements Factory<PrivacyCenterMainViewModel> {
  // Held unresolved until get() runs, so creating the factory builds none of the dependencies.
  private final Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider;

  private final Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider;

  private final Provider<GetAvailableCountriesUseCase> getAvailableCountriesUseCaseProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  // Private, so create() is the only way in; every provider is stored as given, with no null
  // check.
  private PrivacyCenterMainViewModel_Factory(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<GetAvailableCountriesUseCase> getAvailableCountriesUseCaseProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider,
      Provider<ConsentSdk> consentSdkProvider) {
    this.getPrivacySettingsUseCaseProvider = getPrivacySettingsUseCaseProvider;
    this.updateCountryRegionUseCaseProvider = updateCountryRegionUseCaseProvider;
    this.getAvailableCountriesUseCaseProvider = getAvailableCountriesUseCaseProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
    this.featureLoggerProvider = featureLoggerProvider;
    this.consentSdkProvider = consentSdkProvider;
  }

  @Override
  public PrivacyCenterMainViewModel get() {
    // Resolves all seven providers on every call, left to right in field order, and returns a new
    // view model each time. Whether the dependencies themselves are new depends on each provider's
    // scope.
    return newInstance(getPrivacySettingsUseCaseProvider.get(), updateCountryRegionUseCaseProvider.get(), getAvailableCountriesUseCaseProvider.get(), navigationEventBusProvider.get(), featureAnalyticsProvider.get(), featureLoggerProvider.get(), consentSdkProvider.get());
  }

  // Returns a new factory on each call. Unlike the key factories, it keeps no shared instance,
  // because it holds the providers passed in.
  public static PrivacyCenterMainViewModel_Factory create(
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<UpdateCountryRegionUseCase> updateCountryRegionUseCaseProvider,
      Provider<GetAvailableCountriesUseCase> getAvailableCountriesUseCaseProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<ConsentSdk> consentSdkProvider) {
    return new PrivacyCenterMainViewModel_Factory(getPrivacySettingsUseCaseProvider, updateCountryRegionUseCaseProvider, getAvailableCountriesUseCaseProvider, navigationEventBusProvider, featureAnalyticsProvider, featureLoggerProvider, consentSdkProvider);
  }

  // Single construction path shared by get() and any caller that already holds resolved
  // dependencies. Adding a view model parameter means updating this signature and the call in
  // get().
  public static PrivacyCenterMainViewModel newInstance(
      GetPrivacySettingsUseCase getPrivacySettingsUseCase,
      UpdateCountryRegionUseCase updateCountryRegionUseCase,
      GetAvailableCountriesUseCase getAvailableCountriesUseCase,
      NavigationEventBus navigationEventBus, FeatureAnalytics featureAnalytics,
      FeatureLogger featureLogger, ConsentSdk consentSdk) {
    return new PrivacyCenterMainViewModel(getPrivacySettingsUseCase, updateCountryRegionUseCase, getAvailableCountriesUseCase, navigationEventBus, featureAnalytics, featureLogger, consentSdk);
  }
}
