/*
 * Sets the event bus, record timer and record stats storage on an existing
 * CurrentHeartRateMonitor. injectMembers resolves each provider once per call and passes the value
 * to a public static setter, and those setters can also be called directly by a factory or by code
 * that builds the monitor by hand. The setters assign the monitor's fields directly, which the
 * language allows because both classes share a package.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentHeartRateMonitor_MembersInjector implements MembersInjector<CurrentHeartRateMonitor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public CurrentHeartRateMonitor_MembersInjector(Provider<EventBus> eventBusProvider, Provider<RecordTimer> recordTimerProvider, Provider<RecordStatsStorage> recordStatsStorageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  public static MembersInjector<CurrentHeartRateMonitor> create(Provider<EventBus> eventBusProvider, Provider<RecordTimer> recordTimerProvider, Provider<RecordStatsStorage> recordStatsStorageProvider) {
    return new CurrentHeartRateMonitor_MembersInjector(eventBusProvider, recordTimerProvider, recordStatsStorageProvider);
  }

  @Override
  public void injectMembers(CurrentHeartRateMonitor instance) {
    // Order is event bus, timer, then storage; each provider is asked again on every call, so
    // repeated injection may hand out different objects.
    injectEventBus(instance, eventBusProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
  }

  public static void injectEventBus(CurrentHeartRateMonitor instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRecordTimer(CurrentHeartRateMonitor instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectRecordStatsStorage(CurrentHeartRateMonitor instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }
}
