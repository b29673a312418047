/*
 * Creates a fully injected SpeedDataObject on each get(). The empty constructor runs first. Then
 * the inherited eventBus and the res, paceSpeedFormat and recordStatsStorage fields are set, each
 * from one get() on its provider. The static create and provideInstance methods work without a
 * factory instance, and newSpeedDataObject returns an object with no injection at all.
 */
package com.velvadex.android.activity.record;

import android.content.res.Resources;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedDataObject_Factory implements Factory<SpeedDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public SpeedDataObject_Factory(Provider<EventBus> eventBusProvider, Provider<Resources> resProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resProvider = resProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  @Override
  public SpeedDataObject get() {
    // Delegates to the static builder, which caches nothing, so two get() calls give two separate
    // objects.
    return provideInstance(eventBusProvider, resProvider, paceSpeedFormatProvider, recordStatsStorageProvider);
  }

  public static SpeedDataObject provideInstance(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    SpeedDataObject instance = new SpeedDataObject();
    // Sets the base-class field first, then the subclass fields. The constructor body is empty, so
    // the order only affects when each provider's get() runs.
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SpeedDataObject_MembersInjector.injectRes(instance, resProvider.get());
    SpeedDataObject_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SpeedDataObject_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    return instance;
  }

  public static SpeedDataObject_Factory create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    return new SpeedDataObject_Factory(eventBusProvider, resProvider, paceSpeedFormatProvider, recordStatsStorageProvider);
  }

  /**
   * Skips injection, so eventBus, res, paceSpeedFormat and recordStatsStorage stay null and
   * start() would hit a null field until they are assigned.
   */
  public static SpeedDataObject newSpeedDataObject() {
    return new SpeedDataObject();
  }
}
