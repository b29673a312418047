package com.velvadex.android.activity.device.connection;

import android.content.Context;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import dagger.MembersInjector;
import dagger.internal.Provider;
import io.uacf.studio.data.DeviceDataEmitter;

/**
 * Fills the six base-fragment fields, then the connections screen's own: the adapter's provider (a new adapter each get()) and its managers.
 */
public final class ConnectionFragment_MembersInjector implements MembersInjector<ConnectionFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ConnectionAdapter> connectionAdapterProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private ConnectionFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ConnectionAdapter> connectionAdapterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.connectionAdapterProvider = connectionAdapterProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  public static MembersInjector<ConnectionFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ConnectionAdapter> connectionAdapterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new ConnectionFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, connectionAdapterProvider, deviceDataEmitterProvider, healthConnectManagerProvider, hwSensorControllerProvider, permissionsManagerProvider, supportManagerProvider, systemSettingsProvider);
  }

  @Override
  public void injectMembers(ConnectionFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectConnectionAdapterProvider(instance, connectionAdapterProvider);
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
  }

  public static void injectConnectionAdapterProvider(ConnectionFragment instance, javax.inject.Provider<ConnectionAdapter> connectionAdapterProvider) {
    instance.connectionAdapterProvider = connectionAdapterProvider;
  }

  public static void injectDeviceDataEmitter(ConnectionFragment instance, DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  public static void injectHealthConnectManager(ConnectionFragment instance, HealthConnectManager healthConnectManager) {
    instance.healthConnectManager = healthConnectManager;
  }

  public static void injectHwSensorController(ConnectionFragment instance, HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  public static void injectPermissionsManager(ConnectionFragment instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectSupportManager(ConnectionFragment instance, SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectSystemSettings(ConnectionFragment instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }
}
