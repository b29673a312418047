package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvideUserManagerFactory implements Factory<com.ua.zenvenix.premium.user.UserManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvideUserManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.premium.user.UserManager get() {
    return provideUserManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvideUserManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvideUserManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.premium.user.UserManager provideUserManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.provideUserManager(uaProvider));
  }
}
