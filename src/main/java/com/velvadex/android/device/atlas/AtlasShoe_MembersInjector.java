package com.velvadex.android.device.atlas;

import android.content.Context;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.android.device.data.DeviceWrapper_MembersInjector;
import dagger.MembersInjector;
import io.uacf.studio.data.DeviceDataEmitter;
import javax.inject.Provider;

public final class AtlasShoe_MembersInjector implements MembersInjector<AtlasShoe> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<DeviceSyncNotificationManager> notificationManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<AtlasDataEmitter> atlasDataEmitterProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public AtlasShoe_MembersInjector(Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<DeviceSyncNotificationManager> notificationManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AtlasDataEmitter> atlasDataEmitterProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.atlasDataEmitterProvider = atlasDataEmitterProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.externalActivityLaunchManagerProvider = externalActivityLaunchManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public static MembersInjector<AtlasShoe> create(Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<DeviceSyncNotificationManager> notificationManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AtlasDataEmitter> atlasDataEmitterProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AtlasShoe_MembersInjector(activityTypeManagerHelperProvider, appContextProvider, analyticsProvider, deviceDataEmitterProvider, notificationManagerProvider, pendingWorkoutManagerProvider, atlasDataEmitterProvider, syncDataEmitterProvider, sensorDataEmitterProvider, gearManagerProvider, userManagerProvider, dataSourceManagerProvider, atlasShoeManagerProvider, recordTimerProvider, selectedGearManagerProvider, externalActivityLaunchManagerProvider, supportManagerProvider, dispatcherProviderProvider);
  }

  @Override
  public void injectMembers(AtlasShoe instance) {
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectAtlasDataEmitter(instance, atlasDataEmitterProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDataSourceManager(instance, dataSourceManagerProvider.get());
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  public static void injectActivityTypeManagerHelper(AtlasShoe instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectAppContext(AtlasShoe instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectAnalytics(AtlasShoe instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeviceDataEmitter(AtlasShoe instance, DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  public static void injectNotificationManager(AtlasShoe instance, DeviceSyncNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectPendingWorkoutManager(AtlasShoe instance, PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectAtlasDataEmitter(AtlasShoe instance, AtlasDataEmitter atlasDataEmitter) {
    instance.atlasDataEmitter = atlasDataEmitter;
  }

  public static void injectSyncDataEmitter(AtlasShoe instance, SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  public static void injectSensorDataEmitter(AtlasShoe instance, SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  public static void injectGearManager(AtlasShoe instance, GearManager gearManager) {
    instance.gearManager = gearManager;
  }

  public static void injectUserManager(AtlasShoe instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDataSourceManager(AtlasShoe instance, DataSourceManager dataSourceManager) {
    instance.dataSourceManager = dataSourceManager;
  }

  public static void injectAtlasShoeManager(AtlasShoe instance, AtlasShoeManagerImpl atlasShoeManager) {
    instance.atlasShoeManager = atlasShoeManager;
  }

  public static void injectRecordTimer(AtlasShoe instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectSelectedGearManager(AtlasShoe instance, SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  public static void injectExternalActivityLaunchManager(AtlasShoe instance, ExternalActivityLaunchManager externalActivityLaunchManager) {
    instance.externalActivityLaunchManager = externalActivityLaunchManager;
  }

  public static void injectSupportManager(AtlasShoe instance, SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectDispatcherProvider(AtlasShoe instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
