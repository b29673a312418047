/*
 * Dagger factory for LocationNanValueFilter with no dependencies, so create() always returns the
 * same stateless INSTANCE.
 */
package com.velvadex.android.studio.locationV2;

import dagger.internal.Factory;

public final class LocationNanValueFilter_Factory implements Factory<LocationNanValueFilter> {
  private static final LocationNanValueFilter_Factory INSTANCE = new LocationNanValueFilter_Factory();

  @Override
  public LocationNanValueFilter get() {
    // Each get() constructs a separate filter; newLocationNanValueFilter does the same for direct
    // callers.
    return provideInstance();
  }

  public static LocationNanValueFilter provideInstance() {
    return new LocationNanValueFilter();
  }

  public static LocationNanValueFilter_Factory create() {
    return INSTANCE;
  }

  public static LocationNanValueFilter newLocationNanValueFilter() {
    return new LocationNanValueFilter();
  }
}
