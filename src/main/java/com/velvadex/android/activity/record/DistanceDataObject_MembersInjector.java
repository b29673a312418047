/*
 * Sets the dependencies of an existing DistanceDataObject. injectMembers assigns the event bus,
 * format and storage in one pass from its providers. The two static methods each assign one field
 * and are used by the factory. The fields are package-private, so these direct writes only compile
 * because the class lives in the same package.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistanceDataObject_MembersInjector implements MembersInjector<DistanceDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public DistanceDataObject_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  public static MembersInjector<DistanceDataObject> create(Provider<EventBus> eventBusProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    // Keeps the providers for later; no value is requested here.
    return new DistanceDataObject_MembersInjector(eventBusProvider, distanceFormatProvider, recordStatsStorageProvider);
  }

  @Override
  public void injectMembers(DistanceDataObject instance) {  
    // The event bus is a superclass field and goes through that class's injector. Each provider is
    // called on every injectMembers, so repeated injection may swap in new objects.
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.distanceFormat = distanceFormatProvider.get();
    instance.recordStatsStorage = recordStatsStorageProvider.get();
  }

  /**
   * Assigns without any check; a null here surfaces only when the next distance update is
   * formatted.
   */
  public static void injectDistanceFormat(DistanceDataObject instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectRecordStatsStorage(DistanceDataObject instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }
}
