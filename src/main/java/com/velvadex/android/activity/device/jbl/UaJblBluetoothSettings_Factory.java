/*
 * Builds UaJblBluetoothSettings instances for Dagger by calling the @Inject constructor and then
 * setting both injected fields through UaJblBluetoothSettings_MembersInjector. The two providers
 * are held here and read on every build.
 */
package com.velvadex.android.activity.device.jbl;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UaJblBluetoothSettings_Factory implements Factory<UaJblBluetoothSettings> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public UaJblBluetoothSettings_Factory(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public UaJblBluetoothSettings get() {
    // Each call builds a new instance and reads both providers again.
    return provideInstance(
        deviceManagerWrapperProvider, dataSourceManagerProvider);
  }

  /**
   * Fields are set straight after construction, first the device manager wrapper and then the data
   * source manager, with one Provider.get() call each.
   */
  public static UaJblBluetoothSettings provideInstance(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    UaJblBluetoothSettings instance = new UaJblBluetoothSettings();
    UaJblBluetoothSettings_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    UaJblBluetoothSettings_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static UaJblBluetoothSettings_Factory create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    return new UaJblBluetoothSettings_Factory(deviceManagerWrapperProvider, dataSourceManagerProvider);
  }

  /**
   * Constructs without injection, so both injected fields stay null.
   */
  public static UaJblBluetoothSettings newUaJblBluetoothSettings() {
    return new UaJblBluetoothSettings();
  }
}
