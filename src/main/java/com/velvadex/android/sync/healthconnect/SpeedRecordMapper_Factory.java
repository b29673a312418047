/*
 * Dagger factory for the stateless speed mapper. create hands out the one shared holder instance,
 * and each get call builds a new mapper through newInstance.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class SpeedRecordMapper_Factory implements Factory<SpeedRecordMapper> {
  @Override
  public SpeedRecordMapper get() {
    return newInstance();
  }

  public static SpeedRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedRecordMapper newInstance() {
    return new SpeedRecordMapper();
  }

  public static final class InstanceHolder {
    static final SpeedRecordMapper_Factory INSTANCE = new SpeedRecordMapper_Factory();

    private InstanceHolder() {}
  }
}
