/*
 * Builds a DataSeriesMonitor for Dagger by calling the no-argument constructor, then setting its
 * store field from the held provider through the members injector. Each call to get makes a fresh
 * monitor and asks the provider once.
 */
package com.velvadex.android.studio.storage;

import dagger.internal.Factory;

import io.uacf.dataseries.sdk.UacfDataseriesStore;

import javax.inject.Provider;

public final class DataSeriesMonitor_Factory implements Factory<DataSeriesMonitor> {
  private final Provider<UacfDataseriesStore> uacfDataseriesStoreProvider;

  public DataSeriesMonitor_Factory(Provider<UacfDataseriesStore> uacfDataseriesStoreProvider) {
    this.uacfDataseriesStoreProvider = uacfDataseriesStoreProvider;
  }

  @Override
  public DataSeriesMonitor get() {
    return provideInstance(uacfDataseriesStoreProvider);
  }

  public static DataSeriesMonitor provideInstance(
      Provider<UacfDataseriesStore> uacfDataseriesStoreProvider) {
    DataSeriesMonitor instance = new DataSeriesMonitor();
    // The store is set only after construction, so the constructor cannot use it.
    DataSeriesMonitor_MembersInjector.injectUacfDataseriesStore(instance, uacfDataseriesStoreProvider.get());
    return instance;
  }

  public static DataSeriesMonitor_Factory create(
      Provider<UacfDataseriesStore> uacfDataseriesStoreProvider) {
    return new DataSeriesMonitor_Factory(uacfDataseriesStoreProvider);
  }

  /**
   * Skips injection, so the store field stays null until something sets it.
   */
  public static DataSeriesMonitor newDataSeriesMonitor() {
    return new DataSeriesMonitor();
  }
}
