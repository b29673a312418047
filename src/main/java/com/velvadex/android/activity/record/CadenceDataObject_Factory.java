/*
 * Builds fully injected CadenceDataObject instances for Dagger. get delegates to provideInstance,
 * which creates the object with its empty constructor and then fills the inherited eventBus
 * through StatDataObject_MembersInjector. It fills the format and storage fields through
 * CadenceDataObject_MembersInjector. Each get therefore returns a new instance and asks every
 * provider again.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CadenceDataObject_Factory implements Factory<CadenceDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public CadenceDataObject_Factory(Provider<EventBus> eventBusProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  @Override
  public CadenceDataObject get() {  
    // A new object is built on every call; the factory holds no instance, so any sharing depends
    // on what the providers return.
    return provideInstance(eventBusProvider, cadenceFormatProvider, recordStatsStorageProvider);
  }

  public static CadenceDataObject provideInstance(Provider<EventBus> eventBusProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    // The constructor sets nothing, so the object cannot start until the three inject calls below
    // have run; the superclass event bus goes in first, then the subclass fields.
    CadenceDataObject instance = new CadenceDataObject();
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    CadenceDataObject_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    CadenceDataObject_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    return instance;
  }

  public static CadenceDataObject_Factory create(Provider<EventBus> eventBusProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {  
    return new CadenceDataObject_Factory(eventBusProvider, cadenceFormatProvider, recordStatsStorageProvider);
  }

  /**
   * Returns an instance with no fields injected; the event bus, format and storage must be set
   * before start or any cadence event reaches it.
   */
  public static CadenceDataObject newCadenceDataObject() {  
    return new CadenceDataObject();
  }
}
