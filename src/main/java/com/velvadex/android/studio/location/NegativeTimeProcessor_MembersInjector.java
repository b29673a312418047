/*
 * Writes an MmfSystemTime and a GpsStatsStorage into a NegativeTimeProcessor that already exists.
 * injectMembers asks each provider once per call, the time source first, and passes the values to
 * the two static setters. NegativeTimeProcessor_Factory calls those same setters right after it
 * constructs a processor, so both paths fill the same two fields.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NegativeTimeProcessor_MembersInjector implements MembersInjector<NegativeTimeProcessor> {
  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public NegativeTimeProcessor_MembersInjector(Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  public static MembersInjector<NegativeTimeProcessor> create(
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new NegativeTimeProcessor_MembersInjector(mmfSystemTimeProvider, gpsStatsStorageProvider);
  }

  @Override
  public void injectMembers(NegativeTimeProcessor instance) {
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
  }

  public static void injectMmfSystemTime(NegativeTimeProcessor instance,
      MmfSystemTime mmfSystemTime) {
    // Direct field assignment overwrites any earlier value and needs the field to be visible in
    // this package.
    instance.mmfSystemTime = mmfSystemTime;
  }

  public static void injectGpsStatsStorage(NegativeTimeProcessor instance,
      GpsStatsStorage gpsStatsStorage) {
    // Like the time setter, this replaces any storage set before.
    instance.gpsStatsStorage = gpsStatsStorage;
  }
}
