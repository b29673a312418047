package com.velvadex.android.device;

import android.content.Context;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.device.atlas.AtlasV2Shoe;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.data.HeartRateDeviceWrapper;
import com.velvadex.android.device.managers.ConnectionStateManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds DeviceManagerWrapper from its constructor's providers, in its order (the shoe and heart-rate
 * wrapper providers are handed over as they are, for a wrapper per device), then injects its
 * heart-rate auto-connect storage.
 */
public final class DeviceManagerWrapper_Factory implements Factory<DeviceManagerWrapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<AtlasV2Shoe> atlasShoeProvider;

  private final Provider<HeartRateDeviceWrapper> heartRateWrapperProvider;

  private final Provider<DeviceManagerAnalyticsWrapper> deviceManagerAnalyticsWrapperProvider;

  private final Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider;

  private final Provider<ConnectionStateManager> connectionStateManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider;

  private DeviceManagerWrapper_Factory(Provider<Context> appContextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<AtlasV2Shoe> atlasShoeProvider,
      Provider<HeartRateDeviceWrapper> heartRateWrapperProvider,
      Provider<DeviceManagerAnalyticsWrapper> deviceManagerAnalyticsWrapperProvider,
      Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    this.appContextProvider = appContextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.atlasShoeProvider = atlasShoeProvider;
    this.heartRateWrapperProvider = heartRateWrapperProvider;
    this.deviceManagerAnalyticsWrapperProvider = deviceManagerAnalyticsWrapperProvider;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
    this.connectionStateManagerProvider = connectionStateManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.hrDeviceStateStorageProvider = hrDeviceStateStorageProvider;
  }

  @Override
  public DeviceManagerWrapper get() {
    DeviceManagerWrapper instance = newInstance(appContextProvider.get(), permissionsManagerProvider.get(), userManagerProvider.get(), recordTimerProvider.get(), gearManagerProvider.get(), systemSettingsProvider.get(), systemFeaturesProvider.get(), atlasShoeProvider, heartRateWrapperProvider, deviceManagerAnalyticsWrapperProvider.get(), firmwareUpdateManagerProvider.get(), connectionStateManagerProvider.get(), versionManagerProvider.get(), dispatcherProviderProvider.get(), popupDataEmitterProvider.get(), sensorDataEmitterProvider.get());
    DeviceManagerWrapper_MembersInjector.injectHrDeviceStateStorage(instance, hrDeviceStateStorageProvider.get());
    return instance;
  }

  public static DeviceManagerWrapper_Factory create(Provider<Context> appContextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<AtlasV2Shoe> atlasShoeProvider,
      Provider<HeartRateDeviceWrapper> heartRateWrapperProvider,
      Provider<DeviceManagerAnalyticsWrapper> deviceManagerAnalyticsWrapperProvider,
      Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    return new DeviceManagerWrapper_Factory(appContextProvider, permissionsManagerProvider, userManagerProvider, recordTimerProvider, gearManagerProvider, systemSettingsProvider, systemFeaturesProvider, atlasShoeProvider, heartRateWrapperProvider, deviceManagerAnalyticsWrapperProvider, firmwareUpdateManagerProvider, connectionStateManagerProvider, versionManagerProvider, dispatcherProviderProvider, popupDataEmitterProvider, sensorDataEmitterProvider, hrDeviceStateStorageProvider);
  }

  public static DeviceManagerWrapper newInstance(Context appContext,
      PermissionsManager permissionsManager,
      UserManager userManager,
      RecordTimer recordTimer,
      GearManager gearManager,
      SystemSettings systemSettings,
      SystemFeatures systemFeatures,
      javax.inject.Provider<AtlasV2Shoe> atlasShoe,
      javax.inject.Provider<HeartRateDeviceWrapper> heartRateWrapper,
      DeviceManagerAnalyticsWrapper deviceManagerAnalyticsWrapper,
      AtlasFirmwareUpdateManager firmwareUpdateManager,
      ConnectionStateManager connectionStateManager,
      VersionManager versionManager,
      DispatcherProvider dispatcherProvider,
      PopupDataEmitter popupDataEmitter,
      SensorDataEmitter sensorDataEmitter) {
    return new DeviceManagerWrapper(appContext, permissionsManager, userManager, recordTimer, gearManager, systemSettings, systemFeatures, atlasShoe, heartRateWrapper, deviceManagerAnalyticsWrapper, firmwareUpdateManager, connectionStateManager, versionManager, dispatcherProvider, popupDataEmitter, sensorDataEmitter);
  }
}
