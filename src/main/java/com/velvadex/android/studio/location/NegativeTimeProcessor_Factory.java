/*
 * Builds NegativeTimeProcessor objects by running the no-argument constructor and then writing an
 * MmfSystemTime and a GpsStatsStorage, each taken from its provider, into the new object. The
 * writes go through the static setters of NegativeTimeProcessor_MembersInjector. get passes the
 * stored providers to provideInstance, so every call returns a fresh processor with dependencies
 * asked for again.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NegativeTimeProcessor_Factory implements Factory<NegativeTimeProcessor> {
  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public NegativeTimeProcessor_Factory(Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  @Override
  public NegativeTimeProcessor get() {
    return provideInstance(mmfSystemTimeProvider, gpsStatsStorageProvider);
  }

  public static NegativeTimeProcessor provideInstance(
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    // Neither dependency is set at this point, so the constructor cannot rely on either field.
    NegativeTimeProcessor instance = new NegativeTimeProcessor();
    NegativeTimeProcessor_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    NegativeTimeProcessor_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    return instance;
  }

  public static NegativeTimeProcessor_Factory create(Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new NegativeTimeProcessor_Factory(mmfSystemTimeProvider, gpsStatsStorageProvider);
  }

  /**
   * Leaves both fields unset for the caller to fill.
   */
  public static NegativeTimeProcessor newNegativeTimeProcessor() {
    return new NegativeTimeProcessor();
  }
}
