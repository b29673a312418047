/*
 * Sets the two @Inject fields of UaJblBluetoothSettings, either from the providers held by an
 * instance or from values given to the static helpers. The helpers assign the package-private
 * fields directly, and UaJblBluetoothSettings_Factory calls them after construction.
 */
package com.velvadex.android.activity.device.jbl;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UaJblBluetoothSettings_MembersInjector implements MembersInjector<UaJblBluetoothSettings> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public UaJblBluetoothSettings_MembersInjector(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  /**
   * Wraps the two providers in a new injector.
   */
  public static MembersInjector<UaJblBluetoothSettings> create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    return new UaJblBluetoothSettings_MembersInjector(deviceManagerWrapperProvider, dataSourceManagerProvider);
  }

  /**
   * Reads each provider once per call and assigns both fields, first the device manager wrapper
   * and then the data source manager.
   */
  @Override
  public void injectMembers(UaJblBluetoothSettings instance) {
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectDataSourceManager(instance, dataSourceManagerProvider.get());
  }

  /**
   * Overwrites the field with whatever value is passed, including null.
   */
  public static void injectDeviceManagerWrapper(UaJblBluetoothSettings instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Same direct assignment for the data source manager field.
   */
  public static void injectDataSourceManager(UaJblBluetoothSettings instance,
      DataSourceManager dataSourceManager) {
    instance.dataSourceManager = dataSourceManager;
  }
}
