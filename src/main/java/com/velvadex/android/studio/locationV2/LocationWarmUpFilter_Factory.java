/*
 * Dagger factory for LocationWarmUpFilter, kept in its package so it can call the package-private
 * injectable constructor.
 */
package com.velvadex.android.studio.locationV2;

import dagger.internal.Factory;

public final class LocationWarmUpFilter_Factory implements Factory<LocationWarmUpFilter> {
  private static final LocationWarmUpFilter_Factory INSTANCE = new LocationWarmUpFilter_Factory();

  @Override
  public LocationWarmUpFilter get() {
    // A new filter per call; create() shares only the dependency-free factory, never a filter.
    return provideInstance();
  }

  public static LocationWarmUpFilter provideInstance() {
    return new LocationWarmUpFilter();
  }

  public static LocationWarmUpFilter_Factory create() {
    return INSTANCE;
  }

  public static LocationWarmUpFilter newLocationWarmUpFilter() {
    return new LocationWarmUpFilter();
  }
}
