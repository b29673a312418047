package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds injected DistanceDataObject instances for Dagger. get calls provideInstance, which
 * constructs the object empty and sets the superclass event bus through
 * StatDataObject_MembersInjector. It then sets the distance format and stats storage through
 * DistanceDataObject_MembersInjector. Nothing is cached, so every get yields a new object and
 * draws again from all three providers.
 */
public final class DistanceDataObject_Factory implements Factory<DistanceDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public DistanceDataObject_Factory(Provider<EventBus> eventBusProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  @Override
  public DistanceDataObject get() {  
    // Delegating to the static method keeps one construction path for both this factory and any
    // code that holds only providers.
    return provideInstance(eventBusProvider, distanceFormatProvider, recordStatsStorageProvider);
  }

  public static DistanceDataObject provideInstance(Provider<EventBus> eventBusProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    // The empty constructor leaves every field null, so all three inject calls must run before
    // start, which dispatches and registers at once.
    DistanceDataObject instance = new DistanceDataObject();
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    DistanceDataObject_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    DistanceDataObject_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static DistanceDataObject_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    return new DistanceDataObject_Factory(eventBusProvider, distanceFormatProvider, recordStatsStorageProvider);
  }

  /**
   * Returns an object with no dependencies set; calling start on it before setting the fields
   * would fail on the first dispatch.
   */
  public static DistanceDataObject newDistanceDataObject() {  
    return new DistanceDataObject();
  }
}
