package com.velvadex.android.common;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the context and sensor manager of an existing device-features reader.
 */
public final class SystemFeatures_MembersInjector implements MembersInjector<SystemFeatures> {
  private final Provider<Context> contextProvider;

  private final Provider<SensorManager> androidSensorManagerProvider;

  private SystemFeatures_MembersInjector(Provider<Context> contextProvider,
      Provider<SensorManager> androidSensorManagerProvider) {
    this.contextProvider = contextProvider;
    this.androidSensorManagerProvider = androidSensorManagerProvider;
  }

  public static MembersInjector<SystemFeatures> create(Provider<Context> contextProvider,
      Provider<SensorManager> androidSensorManagerProvider) {
    return new SystemFeatures_MembersInjector(contextProvider, androidSensorManagerProvider);
  }

  @Override
  public void injectMembers(SystemFeatures instance) {
    injectContext(instance, contextProvider.get());
    injectAndroidSensorManager(instance, androidSensorManagerProvider.get());
  }

  public static void injectContext(SystemFeatures instance, Context context) {
    instance.context = context;
  }

  public static void injectAndroidSensorManager(SystemFeatures instance,
      SensorManager androidSensorManager) {
    instance.androidSensorManager = androidSensorManager;
  }
}
