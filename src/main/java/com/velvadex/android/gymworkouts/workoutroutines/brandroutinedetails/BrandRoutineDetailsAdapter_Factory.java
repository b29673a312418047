package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails;

import dagger.internal.Factory;

/**
 * Creates BrandRoutineDetailsAdapter; its fields are filled by BrandRoutineDetailsAdapter_MembersInjector.
 */
public final class BrandRoutineDetailsAdapter_Factory implements Factory<BrandRoutineDetailsAdapter> {
  private static final BrandRoutineDetailsAdapter_Factory INSTANCE = new BrandRoutineDetailsAdapter_Factory();

  @Override
  public BrandRoutineDetailsAdapter get() {
    return newInstance();
  }

  public static BrandRoutineDetailsAdapter_Factory create() {
    return INSTANCE;
  }

  public static BrandRoutineDetailsAdapter newInstance() {
    return new BrandRoutineDetailsAdapter();
  }
}
