/*
 * Injects the two field dependencies of an existing RunStepsDataObject. The eventBus inherited
 * from StatDataObject is set through that class's static helper, and recordStatsStorage is set
 * through this class's helper.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunStepsDataObject_MembersInjector implements MembersInjector<RunStepsDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  /**
   * Holds the providers only, and each one is resolved once per injectMembers call.
   */
  public RunStepsDataObject_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  public static MembersInjector<RunStepsDataObject> create(Provider<EventBus> eventBusProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    return new RunStepsDataObject_MembersInjector(eventBusProvider, recordStatsStorageProvider);}

  @Override
  public void injectMembers(RunStepsDataObject instance) {
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
  }

  /**
   * Writes the field directly, which works because recordStatsStorage is package-private and this
   * class shares its package. RunStepsDataObject_Factory calls this helper too.
   */
  public static void injectRecordStatsStorage(RunStepsDataObject instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }
}
