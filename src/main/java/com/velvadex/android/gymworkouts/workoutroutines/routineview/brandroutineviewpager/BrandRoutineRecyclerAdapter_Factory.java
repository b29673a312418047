package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import dagger.internal.Factory;

/**
 * Creates BrandRoutineRecyclerAdapter; its fields are filled by BrandRoutineRecyclerAdapter_MembersInjector.
 */
public final class BrandRoutineRecyclerAdapter_Factory implements Factory<BrandRoutineRecyclerAdapter> {
  private static final BrandRoutineRecyclerAdapter_Factory INSTANCE = new BrandRoutineRecyclerAdapter_Factory();

  @Override
  public BrandRoutineRecyclerAdapter get() {
    return newInstance();
  }

  public static BrandRoutineRecyclerAdapter_Factory create() {
    return INSTANCE;
  }

  public static BrandRoutineRecyclerAdapter newInstance() {
    return new BrandRoutineRecyclerAdapter();
  }
}
