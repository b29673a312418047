/*
 * Dagger factory for ElevationGainedRecordMapper. The mapper needs no injected dependencies, so
 * one lazily created shared factory comes from create(), and every get() returns a new mapper.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class ElevationGainedRecordMapper_Factory implements Factory<ElevationGainedRecordMapper> {
  @Override
  public ElevationGainedRecordMapper get() {
    return newInstance();
  }

  public static ElevationGainedRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElevationGainedRecordMapper newInstance() {
    return new ElevationGainedRecordMapper();
  }

  public static final class InstanceHolder {
    static final ElevationGainedRecordMapper_Factory INSTANCE = new ElevationGainedRecordMapper_Factory();

    private InstanceHolder() {
    }
  }
}
