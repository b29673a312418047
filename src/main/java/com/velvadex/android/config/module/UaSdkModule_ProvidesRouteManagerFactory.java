package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvidesRouteManagerFactory implements Factory<com.ua.zenvenix.route.RouteManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvidesRouteManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.route.RouteManager get() {
    return providesRouteManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvidesRouteManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvidesRouteManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.route.RouteManager providesRouteManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.providesRouteManager(uaProvider));
  }
}
