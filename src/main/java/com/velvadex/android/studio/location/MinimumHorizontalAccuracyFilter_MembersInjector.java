/*
 * Sets the gpsStatsStorage field of any MinimumHorizontalAccuracyFilter, including the V1 and V2
 * subclasses. Its static injectGpsStatsStorage is the setter that the V1 and V2 factories and
 * injectors call. injectMembers here does the same for the base type, taking one value from the
 * provider per call.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimumHorizontalAccuracyFilter_MembersInjector implements MembersInjector<MinimumHorizontalAccuracyFilter> {
  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public MinimumHorizontalAccuracyFilter_MembersInjector(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  public static MembersInjector<MinimumHorizontalAccuracyFilter> create(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new MinimumHorizontalAccuracyFilter_MembersInjector(gpsStatsStorageProvider);
  }

  @Override
  public void injectMembers(MinimumHorizontalAccuracyFilter instance) {
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
  }

  public static void injectGpsStatsStorage(MinimumHorizontalAccuracyFilter instance,
      GpsStatsStorage gpsStatsStorage) {
    // Replaces any previous value, and the field must be visible within this package for this
    // assignment to compile.
    instance.gpsStatsStorage = gpsStatsStorage;
  }
}
