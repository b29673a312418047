/*
 * Builds MinimumHorizontalAccuracyFilterV1 objects by calling the no-argument constructor and then
 * writing a GpsStatsStorage from the provider into the inherited gpsStatsStorage field. The setter
 * comes from MinimumHorizontalAccuracyFilter_MembersInjector because that injector, not V1, is
 * where the field is assigned. get delegates to provideInstance, and each call returns a new
 * filter.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinimumHorizontalAccuracyFilterV1_Factory implements Factory<MinimumHorizontalAccuracyFilterV1> {
  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public MinimumHorizontalAccuracyFilterV1_Factory(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  @Override
  public MinimumHorizontalAccuracyFilterV1 get() {
    return provideInstance(gpsStatsStorageProvider);
  }

  public static MinimumHorizontalAccuracyFilterV1 provideInstance(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    MinimumHorizontalAccuracyFilterV1 instance = new MinimumHorizontalAccuracyFilterV1();
    // Each call asks the provider again, so whether filters share one storage depends on how that
    // provider is bound.
    MinimumHorizontalAccuracyFilter_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    return instance;
  }

  public static MinimumHorizontalAccuracyFilterV1_Factory create(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new MinimumHorizontalAccuracyFilterV1_Factory(gpsStatsStorageProvider);
  }

  /**
   * Leaves gpsStatsStorage unset for the caller to fill.
   */
  public static MinimumHorizontalAccuracyFilterV1 newMinimumHorizontalAccuracyFilterV1() {
    return new MinimumHorizontalAccuracyFilterV1();
  }
}
