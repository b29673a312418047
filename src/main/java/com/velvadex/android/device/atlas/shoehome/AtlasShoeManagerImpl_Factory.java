package com.velvadex.android.device.atlas.shoehome;

import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.ua.zenvenix.gear.GearManager;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds AtlasShoeManagerImpl from its constructor's providers, in its order.
 */
public final class AtlasShoeManagerImpl_Factory implements Factory<AtlasShoeManagerImpl> {
  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<ConnectionStateProvider> connectionStateProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<DeviceDataConsumer> deviceDataConsumerProvider;

  private final Provider<AtlasDataConsumer> atlasDataConsumerProvider;

  private final Provider<SensorDataConsumer> sensorDataConsumerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private AtlasShoeManagerImpl_Factory(Provider<BaseApplication> baseApplicationProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ConnectionStateProvider> connectionStateProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.baseApplicationProvider = baseApplicationProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.connectionStateProviderProvider = connectionStateProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.deviceDataConsumerProvider = deviceDataConsumerProvider;
    this.atlasDataConsumerProvider = atlasDataConsumerProvider;
    this.sensorDataConsumerProvider = sensorDataConsumerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public AtlasShoeManagerImpl get() {
    return newInstance(baseApplicationProvider.get(), selectedGearManagerProvider.get(), gearManagerProvider.get(), deviceManagerWrapperProvider.get(), firmwareUpdateManagerProvider.get(), versionManagerProvider.get(), activityFeedAnalyticsHelperProvider.get(), connectionStateProviderProvider.get(), dispatcherProviderProvider.get(), deviceDataConsumerProvider.get(), atlasDataConsumerProvider.get(), sensorDataConsumerProvider.get(), rolloutManagerProvider.get());
  }

  public static AtlasShoeManagerImpl_Factory create(Provider<BaseApplication> baseApplicationProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ConnectionStateProvider> connectionStateProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new AtlasShoeManagerImpl_Factory(baseApplicationProvider, selectedGearManagerProvider, gearManagerProvider, deviceManagerWrapperProvider, firmwareUpdateManagerProvider, versionManagerProvider, activityFeedAnalyticsHelperProvider, connectionStateProviderProvider, dispatcherProviderProvider, deviceDataConsumerProvider, atlasDataConsumerProvider, sensorDataConsumerProvider, rolloutManagerProvider);
  }

  public static AtlasShoeManagerImpl newInstance(BaseApplication baseApplication,
      SelectedGearManager selectedGearManager,
      GearManager gearManager,
      DeviceManagerWrapper deviceManagerWrapper,
      AtlasFirmwareUpdateManager firmwareUpdateManager,
      VersionManager versionManager,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
      ConnectionStateProvider connectionStateProvider,
      DispatcherProvider dispatcherProvider,
      DeviceDataConsumer deviceDataConsumer,
      AtlasDataConsumer atlasDataConsumer,
      SensorDataConsumer sensorDataConsumer,
      RolloutManager rolloutManager) {
    return new AtlasShoeManagerImpl(baseApplication, selectedGearManager, gearManager, deviceManagerWrapper, firmwareUpdateManager, versionManager, activityFeedAnalyticsHelper, connectionStateProvider, dispatcherProvider, deviceDataConsumer, atlasDataConsumer, sensorDataConsumer, rolloutManager);
  }
}
