package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvidesGroupManagerFactory implements Factory<com.ua.zenvenix.group.GroupManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvidesGroupManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.group.GroupManager get() {
    return providesGroupManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvidesGroupManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvidesGroupManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.group.GroupManager providesGroupManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.providesGroupManager(uaProvider));
  }
}
