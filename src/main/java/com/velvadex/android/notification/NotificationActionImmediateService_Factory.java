/*
 * Builds NotificationActionImmediateService objects for Dagger from five providers: record timer,
 * record manager, studio manager, app start-up barrier and dispatcher provider. get() resolves
 * every provider on each call and passes the values to newInstance(), which runs the constructor.
 * The broadcast receiver reaches this service through its entry point.
 */
package com.velvadex.android.notification;

import com.velvadex.android.config.AppStartupBarrier;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.studio.StudioManager;

public final class NotificationActionImmediateService_Factory implements Factory<NotificationActionImmediateService> {
  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<StudioManager> studioManagerProvider;

  private final Provider<AppStartupBarrier> appStartupBarrierProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private NotificationActionImmediateService_Factory(
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<AppStartupBarrier> appStartupBarrierProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.recordTimerProvider = recordTimerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.appStartupBarrierProvider = appStartupBarrierProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationActionImmediateService get() {
    // All five providers are resolved in constructor order. An exception from any of them stops
    // the service from being built.
    return newInstance(recordTimerProvider.get(), recordManagerProvider.get(), studioManagerProvider.get(), appStartupBarrierProvider.get(), dispatcherProvider.get());
  }

  public static NotificationActionImmediateService_Factory create(
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<AppStartupBarrier> appStartupBarrierProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NotificationActionImmediateService_Factory(recordTimerProvider, recordManagerProvider, studioManagerProvider, appStartupBarrierProvider, dispatcherProvider);
  }

  public static NotificationActionImmediateService newInstance(RecordTimer recordTimer,
      RecordManager recordManager, StudioManager studioManager,
      AppStartupBarrier appStartupBarrier, DispatcherProvider dispatcherProvider) {
    // Argument order must match the NotificationActionImmediateService constructor. get() relies
    // on this method, so the two cannot drift apart.
    return new NotificationActionImmediateService(recordTimer, recordManager, studioManager, appStartupBarrier, dispatcherProvider);
  }
}
