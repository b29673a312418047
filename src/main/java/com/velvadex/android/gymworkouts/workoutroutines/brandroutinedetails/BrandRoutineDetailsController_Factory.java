package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails;

import dagger.internal.Factory;

/**
 * Creates BrandRoutineDetailsController; its fields are filled by BrandRoutineDetailsController_MembersInjector.
 */
public final class BrandRoutineDetailsController_Factory implements Factory<BrandRoutineDetailsController> {
  private static final BrandRoutineDetailsController_Factory INSTANCE = new BrandRoutineDetailsController_Factory();

  @Override
  public BrandRoutineDetailsController get() {
    return newInstance();
  }

  public static BrandRoutineDetailsController_Factory create() {
    return INSTANCE;
  }

  public static BrandRoutineDetailsController newInstance() {
    return new BrandRoutineDetailsController();
  }
}
