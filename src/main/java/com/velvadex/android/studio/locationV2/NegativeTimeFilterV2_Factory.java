/*
 * Dagger factory for NegativeTimeFilterV2 that builds the filter with its no-argument constructor
 * and then sets its gpsStatsStorage field through NegativeTimeFilterV2_MembersInjector, taking the
 * storage from the provider the factory holds.
 */
package com.velvadex.android.studio.locationV2;

import com.velvadex.android.studio.gps.GpsStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NegativeTimeFilterV2_Factory implements Factory<NegativeTimeFilterV2> {
  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  public NegativeTimeFilterV2_Factory(Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
  }

  @Override
  public NegativeTimeFilterV2 get() {
    return provideInstance(gpsStatsStorageProvider);
  }

  public static NegativeTimeFilterV2 provideInstance(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    // Construction has to come first because the storage goes into a field of the finished object
    // rather than through the constructor.
    NegativeTimeFilterV2 instance = new NegativeTimeFilterV2();
    NegativeTimeFilterV2_MembersInjector.injectGpsStatsStorage(
        instance, gpsStatsStorageProvider.get());
    return instance;
  }

  public static NegativeTimeFilterV2_Factory create(
      Provider<GpsStatsStorage> gpsStatsStorageProvider) {
    return new NegativeTimeFilterV2_Factory(gpsStatsStorageProvider);
  }

  public static NegativeTimeFilterV2 newNegativeTimeFilterV2() {
    // Unlike provideInstance, this leaves gpsStatsStorage uninjected.
    return new NegativeTimeFilterV2();
  }
}
