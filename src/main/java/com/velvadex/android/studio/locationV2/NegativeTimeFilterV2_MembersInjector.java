/*
 * Writes a GpsStatsStorage into the gpsStatsStorage field of a NegativeTimeFilterV2, either from
 * the held provider via injectMembers or directly through the static injectGpsStatsStorage, which
 * the factory also calls.
 */
package com.velvadex.android.studio.locationV2;

import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NegativeTimeFilterV2_MembersInjector implements MembersInjector<NegativeTimeFilterV2> {
  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public NegativeTimeFilterV2_MembersInjector(Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  public static MembersInjector<NegativeTimeFilterV2> create(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new NegativeTimeFilterV2_MembersInjector(gpsStatsStorageProvider);
  }

  @Override
  public void injectMembers(NegativeTimeFilterV2 instance) {
    // Asks the provider anew on each call, so repeat injection overwrites the field with whatever
    // the provider returns then.
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
  }

  public static void injectGpsStatsStorage(NegativeTimeFilterV2 instance,
      GpsStatsStorage gpsStatsStorage) {
    // A direct field write, which requires gpsStatsStorage to be visible within this package.
    instance.gpsStatsStorage = gpsStatsStorage;
  }
}
