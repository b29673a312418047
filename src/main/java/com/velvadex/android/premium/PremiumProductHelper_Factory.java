package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumProductHelper_Factory implements Factory<PremiumProductHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PremiumProductHelper_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PremiumProductHelper get() {
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  public static PremiumProductHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PremiumProductHelper_Factory(contextProvider, appConfigProvider);
  }

  public static PremiumProductHelper newInstance(Context context, AppConfig appConfig) {
    return new PremiumProductHelper(context, appConfig);
  }
}
