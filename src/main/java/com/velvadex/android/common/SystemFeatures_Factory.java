package com.velvadex.android.common;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the device-features reader and injects its context and sensor manager; the singleton
 * scope comes from the component, not from this factory.
 */
public final class SystemFeatures_Factory implements Factory<SystemFeatures> {
  private final Provider<Context> contextProvider;

  private final Provider<SensorManager> androidSensorManagerProvider;

  private SystemFeatures_Factory(Provider<Context> contextProvider,
      Provider<SensorManager> androidSensorManagerProvider) {
    this.contextProvider = contextProvider;
    this.androidSensorManagerProvider = androidSensorManagerProvider;
  }

  @Override
  public SystemFeatures get() {
    SystemFeatures instance = newInstance();
    SystemFeatures_MembersInjector.injectContext(instance, contextProvider.get());
    SystemFeatures_MembersInjector.injectAndroidSensorManager(instance, androidSensorManagerProvider.get());
    return instance;
  }

  public static SystemFeatures_Factory create(Provider<Context> contextProvider,
      Provider<SensorManager> androidSensorManagerProvider) {
    return new SystemFeatures_Factory(contextProvider, androidSensorManagerProvider);
  }

  public static SystemFeatures newInstance() {
    return new SystemFeatures();
  }
}
