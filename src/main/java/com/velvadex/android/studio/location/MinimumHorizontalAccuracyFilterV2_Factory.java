/*
 * Builds MinimumHorizontalAccuracyFilterV2 objects in two steps: the no-argument constructor runs,
 * then a GpsStatsStorage taken from the provider is written into the gpsStatsStorage field the
 * filter inherits. That write goes through MinimumHorizontalAccuracyFilter_MembersInjector, the
 * injector for the parent type. Each get returns a fresh filter.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinimumHorizontalAccuracyFilterV2_Factory implements Factory<MinimumHorizontalAccuracyFilterV2> {
  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public MinimumHorizontalAccuracyFilterV2_Factory(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  @Override
  public MinimumHorizontalAccuracyFilterV2 get() {
    return provideInstance(gpsStatsStorageProvider);
  }

  public static MinimumHorizontalAccuracyFilterV2 provideInstance(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    MinimumHorizontalAccuracyFilterV2 instance = new MinimumHorizontalAccuracyFilterV2();
    // The provider is asked once per built filter, so sharing a storage object across filters is
    // decided by the provider's binding.
    MinimumHorizontalAccuracyFilter_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    return instance;
  }

  public static MinimumHorizontalAccuracyFilterV2_Factory create(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new MinimumHorizontalAccuracyFilterV2_Factory(gpsStatsStorageProvider);
  }

  /**
   * Returns a filter whose gpsStatsStorage has not been injected yet.
   */
  public static MinimumHorizontalAccuracyFilterV2 newMinimumHorizontalAccuracyFilterV2() {
    return new MinimumHorizontalAccuracyFilterV2();
  }
}
