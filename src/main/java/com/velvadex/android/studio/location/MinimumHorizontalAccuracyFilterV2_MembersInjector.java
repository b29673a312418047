/*
 * Fills the GpsStatsStorage dependency of a MinimumHorizontalAccuracyFilterV2 that already exists;
 * this is the only value V2 needs injected.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimumHorizontalAccuracyFilterV2_MembersInjector implements MembersInjector<MinimumHorizontalAccuracyFilterV2> {
  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public MinimumHorizontalAccuracyFilterV2_MembersInjector(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  public static MembersInjector<MinimumHorizontalAccuracyFilterV2> create(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new MinimumHorizontalAccuracyFilterV2_MembersInjector(gpsStatsStorageProvider);
  }

  @Override
  public void injectMembers(MinimumHorizontalAccuracyFilterV2 instance) {
    // Reuses the parent injector's static setter, since the field belongs to
    // MinimumHorizontalAccuracyFilter, and takes a new value from the provider on every call.
    MinimumHorizontalAccuracyFilter_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
  }
}
