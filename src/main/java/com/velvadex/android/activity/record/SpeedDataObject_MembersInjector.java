/*
 * Fills the four field dependencies of an already constructed SpeedDataObject. The eventBus
 * declared in StatDataObject is written through that class's static helper. res, paceSpeedFormat
 * and recordStatsStorage are written through the static methods here, which
 * SpeedDataObject_Factory also calls.
 */
package com.velvadex.android.activity.record;

import android.content.res.Resources;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDataObject_MembersInjector implements MembersInjector<SpeedDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  public SpeedDataObject_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resProvider = resProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  /**
   * Takes the same parameter order as the constructor and adds no logic.
   */
  public static MembersInjector<SpeedDataObject> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    return new SpeedDataObject_MembersInjector(eventBusProvider, resProvider, paceSpeedFormatProvider, recordStatsStorageProvider);}

  @Override
  public void injectMembers(SpeedDataObject instance) {
    // Follows the same order as SpeedDataObject_Factory.provideInstance, so both paths leave an
    // object in the same state.
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectRes(instance, resProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
  }

  /**
   * Each helper writes one package-private field with no null check. A null argument is stored as
   * given and only surfaces when dispatchUpdate dereferences it.
   */
  public static void injectRes(SpeedDataObject instance, Resources res) {
    instance.res = res;
  }

  public static void injectPaceSpeedFormat(SpeedDataObject instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectRecordStatsStorage(SpeedDataObject instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }
}
