/*
 * Builds ShareBrandingImpl for Dagger. create only stores the AppConfig provider, while get()
 * resolves it and calls newInstance, returning a new object on every call.
 */
package com.velvadex.android.social.bridge;

import com.velvadex.android.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareBrandingImpl_Factory implements Factory<ShareBrandingImpl> {
  private final Provider<AppConfig> appConfigProvider;

  private ShareBrandingImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ShareBrandingImpl get() {
    return newInstance(appConfigProvider.get());
  }

  public static ShareBrandingImpl_Factory create(Provider<AppConfig> appConfigProvider) {
    return new ShareBrandingImpl_Factory(appConfigProvider);
  }

  public static ShareBrandingImpl newInstance(AppConfig appConfig) {
    return new ShareBrandingImpl(appConfig);
  }
}
