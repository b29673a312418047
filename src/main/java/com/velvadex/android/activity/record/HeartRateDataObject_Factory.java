/*
 * Builds injected HeartRateDataObject instances for Dagger. get goes through provideInstance,
 * which constructs the object empty, sets the inherited event bus through
 * StatDataObject_MembersInjector and sets the stats storage through
 * HeartRateDataObject_MembersInjector. Nothing is reused, so each call returns a new object and
 * asks both providers again.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartRateDataObject_Factory implements Factory<HeartRateDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public HeartRateDataObject_Factory(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  @Override
  public HeartRateDataObject get() {  
    return provideInstance(eventBusProvider, recordStatsStorageProvider);
  }

  public static HeartRateDataObject provideInstance(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    // The constructor leaves both fields null, and start dispatches before registering, so both
    // inject calls must run first.
    HeartRateDataObject instance = new HeartRateDataObject();
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDataObject_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; no instance exists until get is called.
   */
  public static HeartRateDataObject_Factory create(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    return new HeartRateDataObject_Factory(eventBusProvider, recordStatsStorageProvider);
  }

  /**
   * Returns an object with neither the event bus nor the storage set; it must be filled before
   * start.
   */
  public static HeartRateDataObject newHeartRateDataObject() {  
    return new HeartRateDataObject();
  }
}
