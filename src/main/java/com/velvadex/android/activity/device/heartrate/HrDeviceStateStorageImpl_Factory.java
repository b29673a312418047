/*
 * Creates HrDeviceStateStorageImpl from a Context provider. create wraps the provider, and each
 * get() asks it for a Context and calls newInstance, so every get() returns a new storage object.
 */
package com.velvadex.android.activity.device.heartrate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HrDeviceStateStorageImpl_Factory implements Factory<HrDeviceStateStorageImpl> {
  private final Provider<Context> contextProvider;

  private HrDeviceStateStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HrDeviceStateStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HrDeviceStateStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new HrDeviceStateStorageImpl_Factory(contextProvider);
  }

  /**
   * Builds the storage directly from a given Context, with no provider involved.
   */
  public static HrDeviceStateStorageImpl newInstance(Context context) {
    return new HrDeviceStateStorageImpl(context);
  }
}
