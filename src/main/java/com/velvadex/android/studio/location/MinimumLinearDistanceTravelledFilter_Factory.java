/*
 * Creates MinimumLinearDistanceTravelledFilter objects that need no injected values, so each path
 * just calls the no-argument constructor and get returns a new filter every time.
 */
package com.velvadex.android.studio.location;

import dagger.internal.Factory;

public final class MinimumLinearDistanceTravelledFilter_Factory implements Factory<MinimumLinearDistanceTravelledFilter> {
  /**
   * Holds no state, so one shared factory serves every create call.
   */
  private static final MinimumLinearDistanceTravelledFilter_Factory INSTANCE = new MinimumLinearDistanceTravelledFilter_Factory();

  @Override
  public MinimumLinearDistanceTravelledFilter get() {
    return provideInstance();
  }

  public static MinimumLinearDistanceTravelledFilter provideInstance() {
    return new MinimumLinearDistanceTravelledFilter();
  }

  public static MinimumLinearDistanceTravelledFilter_Factory create() {
    return INSTANCE;
  }

  public static MinimumLinearDistanceTravelledFilter newMinimumLinearDistanceTravelledFilter() {
    return new MinimumLinearDistanceTravelledFilter();
  }
}
