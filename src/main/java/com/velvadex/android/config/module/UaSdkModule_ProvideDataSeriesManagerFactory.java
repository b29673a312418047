package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvideDataSeriesManagerFactory implements Factory<com.ua.zenvenix.dataseries.DataSeriesManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvideDataSeriesManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.dataseries.DataSeriesManager get() {
    return provideDataSeriesManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvideDataSeriesManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvideDataSeriesManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.dataseries.DataSeriesManager provideDataSeriesManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.provideDataSeriesManager(uaProvider));
  }
}
