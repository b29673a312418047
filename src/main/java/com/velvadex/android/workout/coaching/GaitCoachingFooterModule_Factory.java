/*
 * Provides GaitCoachingFooterModule objects, which need no dependencies. create always returns the
 * one shared factory, while get, provideInstance and newGaitCoachingFooterModule each build a new
 * module per call.
 */
package com.velvadex.android.workout.coaching;

import dagger.internal.Factory;

public final class GaitCoachingFooterModule_Factory implements Factory<GaitCoachingFooterModule> {
  private static final GaitCoachingFooterModule_Factory INSTANCE = new GaitCoachingFooterModule_Factory();

  @Override
  public GaitCoachingFooterModule get() {
    return provideInstance();
  }

  public static GaitCoachingFooterModule provideInstance() {
    return new GaitCoachingFooterModule();
  }

  public static GaitCoachingFooterModule_Factory create() {
    return INSTANCE;
  }

  public static GaitCoachingFooterModule newGaitCoachingFooterModule() {
    return new GaitCoachingFooterModule();
  }
}
