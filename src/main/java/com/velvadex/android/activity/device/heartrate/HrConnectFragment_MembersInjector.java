/*
 * Fills the injected fields of an existing HrConnectFragment from thirteen providers held since
 * create. injectMembers first sets the six fields the fragment shares with its base class through
 * BaseFragment_MembersInjector. It then sets the fragment's own seven fields through this class's
 * public static setters. No value is fetched until injectMembers runs, and each run fetches every
 * value again.
 */
package com.velvadex.android.activity.device.heartrate;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.studio.data.DeviceDataEmitter;

public final class HrConnectFragment_MembersInjector implements MembersInjector<HrConnectFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Providers from here down feed only HrConnectFragment's own fields; the six above feed fields
   * declared on its base class.
   */
  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Its get() yields a DispatcherProvider object, which is stored in the fragment's field of the
   * same name, not this Provider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  /**
   * Typed by the HrDeviceStateStorage interface, so the fragment receives whatever implementation
   * the provider supplies rather than a fixed class.
   */
  private final Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider;

  /**
   * Private; instances come only from create, which passes its thirteen arguments through in the
   * same order.
   */
  private HrConnectFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.hrDeviceStateStorageProvider = hrDeviceStateStorageProvider;
  }

  /**
   * All thirteen parameter types differ, so passing arguments in the wrong order is a type error
   * rather than a silent swap.
   */
  public static MembersInjector<HrConnectFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    return new HrConnectFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, hwSensorManagerProvider, deviceManagerWrapperProvider, permissionsManagerProvider, dispatcherProvider, deviceDataEmitterProvider, sensorDataEmitterProvider, hrDeviceStateStorageProvider);
  }

  @Override
  public void injectMembers(HrConnectFragment instance) {
    // The six base-class fields are written before the fragment's own fields, and each provider's
    // get() is called exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // These setters are public and static, so a single field can be set without touching the other
    // providers.
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    injectHrDeviceStateStorage(instance, hrDeviceStateStorageProvider.get());
  }

  public static void injectHwSensorManager(HrConnectFragment instance,
      HwSensorManager hwSensorManager) {
    // This direct field write requires hwSensorManager, like the six fields set below, to stay
    // non-private on HrConnectFragment so this class can reach it.
    instance.hwSensorManager = hwSensorManager;
  }

  public static void injectDeviceManagerWrapper(HrConnectFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectPermissionsManager(HrConnectFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectDispatcherProvider(HrConnectFragment instance,
      DispatcherProvider dispatcherProvider) {
    // Stores the DispatcherProvider value, not the Provider wrapper held by this injector.
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectDeviceDataEmitter(HrConnectFragment instance,
      DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  public static void injectSensorDataEmitter(HrConnectFragment instance,
      SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  public static void injectHrDeviceStateStorage(HrConnectFragment instance,
      HrDeviceStateStorage hrDeviceStateStorage) {
    // Like the other setters, this stores the argument without a null check, so a null from the
    // provider leaves the field null.
    instance.hrDeviceStateStorage = hrDeviceStateStorage;
  }
}
