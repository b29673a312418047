/*
 * Dagger factory for the stateless steps mapper. create returns the single InstanceHolder
 * instance, and get or newInstance returns a newly constructed mapper each time.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class StepsRecordMapper_Factory implements Factory<StepsRecordMapper> {
  @Override
  public StepsRecordMapper get() {
    return newInstance();
  }

  public static StepsRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepsRecordMapper newInstance() {
    return new StepsRecordMapper();
  }

  public static final class InstanceHolder {
    static final StepsRecordMapper_Factory INSTANCE = new StepsRecordMapper_Factory();

    private InstanceHolder() {}
  }
}
