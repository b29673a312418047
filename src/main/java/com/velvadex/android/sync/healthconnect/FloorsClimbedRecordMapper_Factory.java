/*
 * Dagger factory for FloorsClimbedRecordMapper. Since the mapper needs nothing injected, create()
 * returns one lazily initialised shared factory, and each get() builds a new mapper.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class FloorsClimbedRecordMapper_Factory implements Factory<FloorsClimbedRecordMapper> {
  @Override
  public FloorsClimbedRecordMapper get() {
    return newInstance();
  }

  public static FloorsClimbedRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloorsClimbedRecordMapper newInstance() {
    return new FloorsClimbedRecordMapper();
  }

  public static final class InstanceHolder {
    static final FloorsClimbedRecordMapper_Factory INSTANCE = new FloorsClimbedRecordMapper_Factory();

    private InstanceHolder() {
    }
  }
}
