package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import dagger.internal.Factory;

/**
 * Creates BrandRoutineCardPagerAdapter; its fields are filled by BrandRoutineCardPagerAdapter_MembersInjector.
 */
public final class BrandRoutineCardPagerAdapter_Factory implements Factory<BrandRoutineCardPagerAdapter> {
  private static final BrandRoutineCardPagerAdapter_Factory INSTANCE = new BrandRoutineCardPagerAdapter_Factory();

  @Override
  public BrandRoutineCardPagerAdapter get() {
    return newInstance();
  }

  public static BrandRoutineCardPagerAdapter_Factory create() {
    return INSTANCE;
  }

  public static BrandRoutineCardPagerAdapter newInstance() {
    return new BrandRoutineCardPagerAdapter();
  }
}
