package com.velvadex.android.record;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Hilt entry point that Hilt_RecordForegroundNotificationService casts its component to in order
 * to inject fields.
 */
@EntryPoint
@InstallIn(ServiceComponent.class)
public interface RecordForegroundNotificationService_GeneratedInjector {
  void injectRecordForegroundNotificationService(
      RecordForegroundNotificationService recordForegroundNotificationService);
}
