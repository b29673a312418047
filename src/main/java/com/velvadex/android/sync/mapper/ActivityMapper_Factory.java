/*
 * Supplies ActivityMapper instances for the injector; having no dependencies, it shares one
 * INSTANCE across every create() call, while get() and provideInstance() construct a new
 * ActivityMapper each time.
 */
package com.velvadex.android.sync.mapper;

import dagger.internal.Factory;

public final class ActivityMapper_Factory implements Factory<ActivityMapper> {
  private static final ActivityMapper_Factory INSTANCE = new ActivityMapper_Factory();

  @Override
  public ActivityMapper get() {
    return provideInstance();
  }

  public static ActivityMapper provideInstance() {
    return new ActivityMapper();
  }

  public static ActivityMapper_Factory create() {
    return INSTANCE;
  }

  public static ActivityMapper newActivityMapper() {
    return new ActivityMapper();
  }
}
