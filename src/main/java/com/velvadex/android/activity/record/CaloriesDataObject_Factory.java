/*
 * Builds injected CaloriesDataObject instances for Dagger. Both get and provideInstance make a
 * fresh object with the empty constructor. They then set the inherited event bus through
 * StatDataObject_MembersInjector, and the application Resources and stats storage through
 * CaloriesDataObject_MembersInjector. Each call asks every provider for a value again.
 */
package com.velvadex.android.activity.record;

import android.content.res.Resources;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaloriesDataObject_Factory implements Factory<CaloriesDataObject> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the Resources qualified with ForApplication in CaloriesDataObject; the factory itself
   * only passes the value through.
   */
  private final Provider<Resources> resProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public CaloriesDataObject_Factory(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.resProvider = resProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  @Override
  public CaloriesDataObject get() {  
    return provideInstance(eventBusProvider, resProvider, recordStatsStorageProvider);
  }

  public static CaloriesDataObject provideInstance(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    // Nothing is set by the constructor, so the Resources must be injected before start; the
    // negative-total branch reads its dash text from them.
    CaloriesDataObject instance = new CaloriesDataObject();
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    CaloriesDataObject_MembersInjector.injectRes(instance, resProvider.get());
    CaloriesDataObject_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    return instance;
  }

  public static CaloriesDataObject_Factory create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    return new CaloriesDataObject_Factory(eventBusProvider, resProvider, recordStatsStorageProvider);
  }

  /**
   * Gives back a bare object with no event bus, resources or storage; start would fail on it until
   * those fields are set by hand.
   */
  public static CaloriesDataObject newCaloriesDataObject() {  
    return new CaloriesDataObject();
  }
}
