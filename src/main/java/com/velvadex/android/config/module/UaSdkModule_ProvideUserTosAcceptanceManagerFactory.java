package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvideUserTosAcceptanceManagerFactory implements Factory<com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvideUserTosAcceptanceManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceManager get() {
    return provideUserTosAcceptanceManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvideUserTosAcceptanceManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvideUserTosAcceptanceManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceManager provideUserTosAcceptanceManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.provideUserTosAcceptanceManager(uaProvider));
  }
}
