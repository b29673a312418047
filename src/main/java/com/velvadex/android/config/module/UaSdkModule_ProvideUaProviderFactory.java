package com.velvadex.android.config.module;

import android.content.Context;

import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UaSdkModule_ProvideUaProviderFactory implements Factory<UaProviderPremiumImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  public UaSdkModule_ProvideUaProviderFactory(Provider<Context> contextProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.clientIdProvider = clientIdProvider;
    this.clientSecretProvider = clientSecretProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UaProviderPremiumImpl get() {
    return provideUaProvider(contextProvider.get(), clientIdProvider.get(), clientSecretProvider.get(), okHttpClientProvider.get(), authManagerProvider.get());
  }

  public static UaSdkModule_ProvideUaProviderFactory create(Provider<Context> contextProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    return new UaSdkModule_ProvideUaProviderFactory(contextProvider, clientIdProvider, clientSecretProvider, okHttpClientProvider, authManagerProvider);
  }

  public static UaProviderPremiumImpl provideUaProvider(Context context, String clientId,
      String clientSecret, OkHttpClient okHttpClient, AuthenticationManager authManager) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.provideUaProvider(context, clientId, clientSecret, okHttpClient, authManager));
  }
}
