/*
 * Builds SubscriptionReceiptRepositoryImpl instances for Dagger from five providers. create stores
 * the providers once, and each get call asks every provider for a value and passes the results to
 * newInstance in constructor order. newInstance can also be called directly when the retrofit
 * client, URL builder, mapper, dispatcher provider and logger are already at hand, which skips the
 * providers.
 */
package com.pelritor.premium.data.repository;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.premium.data.mapper.SubscriptionResponseMapper;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionReceiptRepositoryImpl_Factory implements Factory<SubscriptionReceiptRepositoryImpl> {
  // Providers are held instead of values, so nothing is resolved until get runs. Whether a call
  // returns a fresh or a shared object depends on how each provider is scoped.
  private final Provider<AuthenticatedRetrofitClient> retrofitClientProvider;

  private final Provider<ServerApiUrlBuilder> urlBuilderProvider;

  private final Provider<SubscriptionResponseMapper> mapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  // Private, so instances come only through create.
  private SubscriptionReceiptRepositoryImpl_Factory(
      Provider<AuthenticatedRetrofitClient> retrofitClientProvider,
      Provider<ServerApiUrlBuilder> urlBuilderProvider,
      Provider<SubscriptionResponseMapper> mapperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public SubscriptionReceiptRepositoryImpl get() {
    // Every get resolves all five providers again, so a new repository is built on each call. The
    // argument order here must match newInstance's parameter list.
    return newInstance(retrofitClientProvider.get(), urlBuilderProvider.get(), mapperProvider.get(), dispatcherProvider.get(), featureLoggerProvider.get());
  }

  public static SubscriptionReceiptRepositoryImpl_Factory create(
      Provider<AuthenticatedRetrofitClient> retrofitClientProvider,
      Provider<ServerApiUrlBuilder> urlBuilderProvider,
      Provider<SubscriptionResponseMapper> mapperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new SubscriptionReceiptRepositoryImpl_Factory(retrofitClientProvider, urlBuilderProvider, mapperProvider, dispatcherProvider, featureLoggerProvider);
  }

  // Keeps the parameter order of the SubscriptionReceiptRepositoryImpl constructor, and get
  // follows the same order when it calls this method.
  public static SubscriptionReceiptRepositoryImpl newInstance(
      AuthenticatedRetrofitClient retrofitClient, ServerApiUrlBuilder serverApiUrlBuilder,
      SubscriptionResponseMapper mapper, DispatcherProvider dispatcherProvider,
      FeatureLogger featureLogger) {
    return new SubscriptionReceiptRepositoryImpl(retrofitClient, serverApiUrlBuilder, mapper, dispatcherProvider, featureLogger);
  }
}
