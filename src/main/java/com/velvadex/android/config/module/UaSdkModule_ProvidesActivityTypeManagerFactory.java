package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvidesActivityTypeManagerFactory implements Factory<com.ua.zenvenix.activitytype.ActivityTypeManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvidesActivityTypeManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.activitytype.ActivityTypeManager get() {
    return providesActivityTypeManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvidesActivityTypeManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvidesActivityTypeManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.activitytype.ActivityTypeManager providesActivityTypeManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.providesActivityTypeManager(uaProvider));
  }
}
