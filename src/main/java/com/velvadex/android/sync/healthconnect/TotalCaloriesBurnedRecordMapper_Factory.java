/*
 * Dagger factory for the stateless total-calories mapper. create always returns the same holder
 * instance, built on first access to InstanceHolder, whereas get and newInstance construct a
 * separate mapper on every call.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class TotalCaloriesBurnedRecordMapper_Factory implements Factory<TotalCaloriesBurnedRecordMapper> {
  @Override
  public TotalCaloriesBurnedRecordMapper get() {
    return newInstance();
  }

  public static TotalCaloriesBurnedRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalCaloriesBurnedRecordMapper newInstance() {
    return new TotalCaloriesBurnedRecordMapper();
  }

  public static final class InstanceHolder {
    static final TotalCaloriesBurnedRecordMapper_Factory INSTANCE = new TotalCaloriesBurnedRecordMapper_Factory();

    private InstanceHolder() {}
  }
}
