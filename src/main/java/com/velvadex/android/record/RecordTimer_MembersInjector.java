package com.velvadex.android.record;

import android.os.PowerManager;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;

/**
 * Static setters for RecordTimer's injected fields, which are package-private, so the components
 * set them through this class.
 */
public final class RecordTimer_MembersInjector {
  private RecordTimer_MembersInjector() {
  }

  public static void injectMmfSystemTime(RecordTimer instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  public static void injectPowerManager(RecordTimer instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  public static void injectRecordStatsStorage(RecordTimer instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  public static void injectRecordTimerStorage(RecordTimer instance,
      RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  public static void injectRecordSettingsStorage(RecordTimer instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectRecordEmitter(RecordTimer instance, RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  public static void injectRecordStatsManager(RecordTimer instance,
      RecordStatsManager recordStatsManager) {
    instance.recordStatsManager = recordStatsManager;
  }

  public static void injectRecordFormStatsManager(RecordTimer instance,
      RecordFormStatsManager recordFormStatsManager) {
    instance.recordFormStatsManager = recordFormStatsManager;
  }
}
