package com.velvadex.android.activity.record;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.record.GpsStatusController;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the recording screen: BaseFragment's members first, then the record manager, the clock,
 * the record events and the stat formats.
 */
public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<GpsStatusController> gpsStatusControllerProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  private final Provider<RecordStatsController> recordStatsControllerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private RecordFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GpsStatusController> gpsStatusControllerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<RecordStatsController> recordStatsControllerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.gpsStatusControllerProvider = gpsStatusControllerProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
    this.recordStatsControllerProvider = recordStatsControllerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public static MembersInjector<RecordFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GpsStatusController> gpsStatusControllerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<RecordStatsController> recordStatsControllerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new RecordFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, recordManagerProvider, recordTimerProvider, recordEmitterProvider, durationFormatProvider, distanceFormatProvider, gpsStatusControllerProvider, popupCoordinatorProvider, recordStatsControllerProvider, activityTypeManagerHelperProvider, dispatcherProviderProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectGpsStatusController(instance, gpsStatusControllerProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
    injectRecordStatsController(instance, recordStatsControllerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  public static void injectRecordManager(RecordFragment instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectRecordTimer(RecordFragment instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectRecordEmitter(RecordFragment instance, RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  public static void injectDurationFormat(RecordFragment instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectDistanceFormat(RecordFragment instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectGpsStatusController(RecordFragment instance,
      GpsStatusController gpsStatusController) {
    instance.gpsStatusController = gpsStatusController;
  }

  public static void injectPopupCoordinator(RecordFragment instance,
      PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }

  public static void injectRecordStatsController(RecordFragment instance,
      RecordStatsController recordStatsController) {
    instance.recordStatsController = recordStatsController;
  }

  public static void injectActivityTypeManagerHelper(RecordFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectDispatcherProvider(RecordFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
