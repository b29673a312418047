/*
 * Injects the single dependency of MinimumHorizontalAccuracyFilterV1, a GpsStatsStorage, into an
 * instance that already exists.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimumHorizontalAccuracyFilterV1_MembersInjector implements MembersInjector<MinimumHorizontalAccuracyFilterV1> {
  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public MinimumHorizontalAccuracyFilterV1_MembersInjector(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  public static MembersInjector<MinimumHorizontalAccuracyFilterV1> create(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new MinimumHorizontalAccuracyFilterV1_MembersInjector(gpsStatsStorageProvider);
  }

  @Override
  public void injectMembers(MinimumHorizontalAccuracyFilterV1 instance) {
    // Delegates to the parent filter's injector setter because the field is assigned through
    // MinimumHorizontalAccuracyFilter. V1 adds no injected fields of its own, and the provider is
    // asked once per call.
    MinimumHorizontalAccuracyFilter_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
  }
}
