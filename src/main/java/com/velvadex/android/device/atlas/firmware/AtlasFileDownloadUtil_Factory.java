package com.velvadex.android.device.atlas.firmware;

import com.velvadex.android.auth.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for AtlasFileDownloadUtil; the component scopes it as a singleton.
 */
public final class AtlasFileDownloadUtil_Factory implements Factory<AtlasFileDownloadUtil> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public AtlasFileDownloadUtil_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public AtlasFileDownloadUtil get() {
    return provideInstance(okHttpClientProvider, authenticationManagerProvider);
  }

  public static AtlasFileDownloadUtil provideInstance(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new AtlasFileDownloadUtil(okHttpClientProvider.get(), authenticationManagerProvider.get());
  }

  public static AtlasFileDownloadUtil_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new AtlasFileDownloadUtil_Factory(okHttpClientProvider, authenticationManagerProvider);
  }
}
