/*
 * Creates MinimumRadialDistanceTravelledFilter objects without dependencies; get, provideInstance
 * and newMinimumRadialDistanceTravelledFilter each construct a new filter directly.
 */
package com.velvadex.android.studio.location;

import dagger.internal.Factory;

public final class MinimumRadialDistanceTravelledFilter_Factory implements Factory<MinimumRadialDistanceTravelledFilter> {
  /**
   * Holds no state, so create always returns this one shared factory.
   */
  private static final MinimumRadialDistanceTravelledFilter_Factory INSTANCE = new MinimumRadialDistanceTravelledFilter_Factory();

  @Override
  public MinimumRadialDistanceTravelledFilter get() {
    return provideInstance();
  }

  public static MinimumRadialDistanceTravelledFilter provideInstance() {
    return new MinimumRadialDistanceTravelledFilter();
  }

  public static MinimumRadialDistanceTravelledFilter_Factory create() {
    return INSTANCE;
  }

  public static MinimumRadialDistanceTravelledFilter newMinimumRadialDistanceTravelledFilter() {
    return new MinimumRadialDistanceTravelledFilter();
  }
}
