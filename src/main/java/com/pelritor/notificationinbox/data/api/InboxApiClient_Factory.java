/*
 * Builds InboxApiClient objects for dependency injection. create stores a provider for the
 * RetrofitClient and one for the InboxEnvironment. Each get call pulls one value from each
 * provider and passes both to newInstance. Callers that already hold both objects can call the
 * static newInstance directly, without any providers.
 */
package com.pelritor.notificationinbox.data.api;

import unnamed.Factory;
import unnamed.InboxEnvironment;
import unnamed.Provider;
import unnamed.RetrofitClient;

public final class InboxApiClient_Factory implements Factory {
  private final Provider retrofitClientProvider;

  private final Provider environmentProvider;

  private InboxApiClient_Factory(Provider retrofitClientProvider,
      Provider environmentProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public InboxApiClient get() {
    // Both providers are asked again on every call, so their scoping decides whether clients share
    // a RetrofitClient. A provider that yields the wrong type fails at these casts with
    // ClassCastException.
    return newInstance((RetrofitClient) retrofitClientProvider.get(),
        (InboxEnvironment) environmentProvider.get());
  }

  public static InboxApiClient_Factory create(Provider retrofitClientProvider,
      Provider environmentProvider) {
    return new InboxApiClient_Factory(retrofitClientProvider, environmentProvider);
  }

  public static InboxApiClient newInstance(RetrofitClient retrofitClient,
      InboxEnvironment environment) {
    return new InboxApiClient(retrofitClient, environment);
  }
}
