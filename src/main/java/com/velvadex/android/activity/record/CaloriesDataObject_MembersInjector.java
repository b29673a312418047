/*
 * Fills the fields of an already constructed CaloriesDataObject. injectMembers sets all three with
 * fresh values taken from the providers. The static injectRes and injectRecordStatsStorage each
 * set a single field and are what the factory uses. These are plain assignments to package-private
 * fields, so this class has to stay in the same package.
 */
package com.velvadex.android.activity.record;

import android.content.res.Resources;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaloriesDataObject_MembersInjector implements MembersInjector<CaloriesDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public CaloriesDataObject_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.resProvider = resProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  public static MembersInjector<CaloriesDataObject> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    // Creating the injector only stores the providers; values are fetched later, inside
    // injectMembers.
    return new CaloriesDataObject_MembersInjector(eventBusProvider, resProvider, recordStatsStorageProvider);
  }

  @Override
  public void injectMembers(CaloriesDataObject instance) {  
    // The superclass owns eventBus, so its own injector sets it; each later line draws a new value
    // from its provider on every call.
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.res = resProvider.get();
    instance.recordStatsStorage = recordStatsStorageProvider.get();
  }

  public static void injectRes(CaloriesDataObject instance, Resources res) {
    instance.res = res;
  }

  public static void injectRecordStatsStorage(CaloriesDataObject instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }
}
