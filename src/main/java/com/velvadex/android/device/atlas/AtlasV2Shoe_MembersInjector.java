package com.velvadex.android.device.atlas;

import android.content.Context;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.data.DeviceWrapper_MembersInjector;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import io.uacf.studio.data.DeviceDataEmitter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AtlasV2Shoe_MembersInjector implements MembersInjector<AtlasV2Shoe> {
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

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

  public AtlasV2Shoe_MembersInjector(Provider<Context> appContextProvider,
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
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {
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
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.atlasFirmwareUpdateManagerProvider = atlasFirmwareUpdateManagerProvider;
  }

  public static MembersInjector<AtlasV2Shoe> create(Provider<Context> appContextProvider,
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
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {
    return new AtlasV2Shoe_MembersInjector(appContextProvider, analyticsProvider, deviceDataEmitterProvider, notificationManagerProvider, pendingWorkoutManagerProvider, atlasDataEmitterProvider, syncDataEmitterProvider, sensorDataEmitterProvider, gearManagerProvider, userManagerProvider, dataSourceManagerProvider, atlasShoeManagerProvider, recordTimerProvider, selectedGearManagerProvider, externalActivityLaunchManagerProvider, supportManagerProvider, dispatcherProviderProvider, activityTypeManagerHelperProvider, atlasFirmwareUpdateManagerProvider);
  }

  @Override
  public void injectMembers(AtlasV2Shoe instance) {
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    AtlasShoe_MembersInjector.injectAppContext(instance, appContextProvider.get());
    AtlasShoe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AtlasShoe_MembersInjector.injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    AtlasShoe_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    AtlasShoe_MembersInjector.injectAtlasDataEmitter(instance, atlasDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectGearManager(instance, gearManagerProvider.get());
    AtlasShoe_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AtlasShoe_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    AtlasShoe_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    AtlasShoe_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    AtlasShoe_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    AtlasShoe_MembersInjector.injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
    AtlasShoe_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    AtlasShoe_MembersInjector.injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    AtlasV2Shoe_MembersInjector.injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
  }

  public static void injectAtlasFirmwareUpdateManager(AtlasV2Shoe instance,
      AtlasFirmwareUpdateManager atlasFirmwareUpdateManager) {
    instance.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;
  }
}
