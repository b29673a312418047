/*
 * Writes the injected fields of an existing CadenceDataObject. injectMembers sets all of them with
 * values drawn from its three providers. The static methods set one field each and are what the
 * factory calls. The writes reach package-private fields, which works only because this class
 * shares that package.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CadenceDataObject_MembersInjector implements MembersInjector<CadenceDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public CadenceDataObject_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  public static MembersInjector<CadenceDataObject> create(Provider<EventBus> eventBusProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    // Only wraps the providers; no provider is asked for a value until injectMembers runs.
    return new CadenceDataObject_MembersInjector(eventBusProvider, cadenceFormatProvider, recordStatsStorageProvider);
  }

  @Override
  public void injectMembers(CadenceDataObject instance) {  
    // The event bus field belongs to the superclass, so it is set through that class's injector.
    // Each provider is asked once per call, so injecting the same instance twice may replace its
    // fields with different objects.
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.cadenceFormat = cadenceFormatProvider.get();
    instance.recordStatsStorage = recordStatsStorageProvider.get();
  }

  /**
   * Overwrites the field with no null check, so passing null leaves the cadence handlers without a
   * formatter.
   */
  public static void injectCadenceFormat(CadenceDataObject instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectRecordStatsStorage(CadenceDataObject instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }
}
