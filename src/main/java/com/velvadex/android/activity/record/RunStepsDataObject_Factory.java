/*
 * Builds RunStepsDataObject instances for Dagger. Each get() runs the no-argument constructor,
 * then sets the inherited eventBus and the recordStatsStorage field, reading each provider once
 * per new object.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunStepsDataObject_Factory implements Factory<RunStepsDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public RunStepsDataObject_Factory(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  @Override
  public RunStepsDataObject get() {
    // Creates a fresh object on every call, and nothing is cached here.
    return provideInstance(eventBusProvider, recordStatsStorageProvider);
  }

  public static RunStepsDataObject provideInstance(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    RunStepsDataObject instance = new RunStepsDataObject();
    // Sets the base-class field through StatDataObject's injector before the subclass field, the
    // same order RunStepsDataObject_MembersInjector uses.
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    RunStepsDataObject_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    return instance;
  }

  public static RunStepsDataObject_Factory create(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    return new RunStepsDataObject_Factory(eventBusProvider, recordStatsStorageProvider);
  }

  /**
   * Builds the object without injection, so eventBus and recordStatsStorage stay null until
   * something else assigns them.
   */
  public static RunStepsDataObject newRunStepsDataObject() {
    return new RunStepsDataObject();
  }
}
