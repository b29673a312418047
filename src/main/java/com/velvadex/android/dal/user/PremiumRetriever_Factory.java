/*
 * Builds PremiumRetriever instances for the dependency graph. create stores five providers. get
 * constructs a retriever with the dispatcher provider's value and then sets the four injected
 * fields through PremiumRetriever_MembersInjector. The request provider is handed over whole
 * rather than resolved, so the retriever can draw a new request each time it uploads. newInstance
 * only runs the constructor and leaves every injected field unset.
 */
package com.velvadex.android.dal.user;

import android.content.Context;

import com.velvadex.android.common.LegacyApiHelper;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.api3.EmptyRequest31;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumRetriever_Factory implements Factory<PremiumRetriever> {
  // Only the dispatcher goes to the constructor; the other four providers feed field injection in
  // get.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LegacyApiHelper> legacyApiHelperProvider;

  private final Provider<EmptyRequest31> emptyRequest31Provider;

  private PremiumRetriever_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<EmptyRequest31> emptyRequest31Provider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.legacyApiHelperProvider = legacyApiHelperProvider;
    this.emptyRequest31Provider = emptyRequest31Provider;
  }

  // Each call builds a new retriever, fetching the constructor argument first and then the field
  // values.
  @Override
  public PremiumRetriever get() {
    PremiumRetriever instance = newInstance(dispatcherProvider.get());
    PremiumRetriever_MembersInjector.injectContext(instance, contextProvider.get());
    PremiumRetriever_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    PremiumRetriever_MembersInjector.injectLegacyApiHelper(instance, legacyApiHelperProvider.get());
    // The provider itself is passed rather than a value, matching the Provider-typed field.
    PremiumRetriever_MembersInjector.injectEmptyRequest31Provider(instance, emptyRequest31Provider);
    return instance;
  }

  // Argument order must match the private constructor, which stores each provider in its own
  // field.
  public static PremiumRetriever_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<EmptyRequest31> emptyRequest31Provider) {
    return new PremiumRetriever_Factory(dispatcherProvider, contextProvider, appConfigProvider, legacyApiHelperProvider, emptyRequest31Provider);
  }

  // Runs only the constructor; a caller using this directly must still inject the fields before
  // retrieveData runs.
  public static PremiumRetriever newInstance(DispatcherProvider dispatcherProvider) {
    return new PremiumRetriever(dispatcherProvider);
  }
}
