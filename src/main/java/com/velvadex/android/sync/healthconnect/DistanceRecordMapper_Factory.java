/*
 * Dagger factory for DistanceRecordMapper: the mapper takes no dependencies, so create() hands out
 * one shared factory and each get() builds a new mapper.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class DistanceRecordMapper_Factory implements Factory<DistanceRecordMapper> {
  @Override
  public DistanceRecordMapper get() {
    return newInstance();
  }

  public static DistanceRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceRecordMapper newInstance() {
    return new DistanceRecordMapper();
  }

  /**
   * The holder class is initialised by the JVM on first access, so the shared factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final DistanceRecordMapper_Factory INSTANCE = new DistanceRecordMapper_Factory();

    private InstanceHolder() {
    }
  }
}
