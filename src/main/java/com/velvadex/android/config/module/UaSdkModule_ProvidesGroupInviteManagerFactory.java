package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvidesGroupInviteManagerFactory implements Factory<com.ua.zenvenix.group.invite.GroupInviteManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvidesGroupInviteManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.group.invite.GroupInviteManager get() {
    return providesGroupInviteManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvidesGroupInviteManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvidesGroupInviteManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.group.invite.GroupInviteManager providesGroupInviteManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.providesGroupInviteManager(uaProvider));
  }
}
