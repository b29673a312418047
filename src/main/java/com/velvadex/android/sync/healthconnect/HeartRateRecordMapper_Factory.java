/*
 * Dagger factory for the stateless heart-rate mapper. create always returns the single
 * InstanceHolder instance, which is built on first access, while get and newInstance build a fresh
 * mapper on every call.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class HeartRateRecordMapper_Factory implements Factory<HeartRateRecordMapper> {
  @Override
  public HeartRateRecordMapper get() {
    return newInstance();
  }

  public static HeartRateRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeartRateRecordMapper newInstance() {
    return new HeartRateRecordMapper();
  }

  public static final class InstanceHolder {
    static final HeartRateRecordMapper_Factory INSTANCE = new HeartRateRecordMapper_Factory();

    private InstanceHolder() {}
  }
}
