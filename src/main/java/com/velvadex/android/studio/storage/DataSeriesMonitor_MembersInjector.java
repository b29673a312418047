/*
 * Sets the store field on a DataSeriesMonitor. injectMembers takes the value from the provider
 * given at construction, while the static method assigns a value passed in directly, and the
 * factory uses that path.
 */
package com.velvadex.android.studio.storage;

import dagger.MembersInjector;

import io.uacf.dataseries.sdk.UacfDataseriesStore;

import javax.inject.Provider;

public final class DataSeriesMonitor_MembersInjector implements MembersInjector<DataSeriesMonitor> {
  private final Provider<UacfDataseriesStore> uacfDataseriesStoreProvider;

  public DataSeriesMonitor_MembersInjector(
      Provider<UacfDataseriesStore> uacfDataseriesStoreProvider) {
    this.uacfDataseriesStoreProvider = uacfDataseriesStoreProvider;
  }

  public static MembersInjector<DataSeriesMonitor> create(
      Provider<UacfDataseriesStore> uacfDataseriesStoreProvider) {
    return new DataSeriesMonitor_MembersInjector(uacfDataseriesStoreProvider);
  }

  @Override
  public void injectMembers(DataSeriesMonitor instance) {
    // The provider is asked anew on every call, so the value depends on how that provider is
    // scoped.
    injectUacfDataseriesStore(instance, uacfDataseriesStoreProvider.get());
  }

  public static void injectUacfDataseriesStore(DataSeriesMonitor instance,
      UacfDataseriesStore uacfDataseriesStore) {
    // A direct field write that works because the field is package-visible rather than private.
    instance.uacfDataseriesStore = uacfDataseriesStore;
  }
}
