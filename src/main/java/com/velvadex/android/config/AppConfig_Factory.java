package com.velvadex.android.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the app configuration from the application context; the singleton scope comes from the
 * component, not from this factory.
 */
public final class AppConfig_Factory implements Factory<AppConfig> {
  private final Provider<Context> contextProvider;

  private AppConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    return newInstance(contextProvider.get());
  }

  public static AppConfig_Factory create(Provider<Context> contextProvider) {
    return new AppConfig_Factory(contextProvider);
  }

  public static AppConfig newInstance(Context context) {
    return new AppConfig(context);
  }
}
