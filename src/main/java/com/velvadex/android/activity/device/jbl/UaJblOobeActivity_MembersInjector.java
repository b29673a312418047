/*
 * Fills the two injected fields of a UaJblOobeActivity. injectMembers asks each Provider for one
 * value, device manager wrapper first and then data source manager, and hands each value to a
 * static setter that writes the activity's field directly. The static setters can also be called
 * on their own with values already at hand. Because the fields are assigned directly from this
 * class, they cannot be private in UaJblOobeActivity.
 */
package com.velvadex.android.activity.device.jbl;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UaJblOobeActivity_MembersInjector implements MembersInjector<UaJblOobeActivity> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public UaJblOobeActivity_MembersInjector(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  public static MembersInjector<UaJblOobeActivity> create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    return new UaJblOobeActivity_MembersInjector(deviceManagerWrapperProvider, dataSourceManagerProvider);
  }

  @Override
  public void injectMembers(UaJblOobeActivity instance) {
    // Each call asks each Provider for a value again; whether that value is shared or new depends
    // on how the Provider is bound.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectDataSourceManager(instance, dataSourceManagerProvider.get());
  }

  public static void injectDeviceManagerWrapper(UaJblOobeActivity instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectDataSourceManager(UaJblOobeActivity instance,
      DataSourceManager dataSourceManager) {
    instance.dataSourceManager = dataSourceManager;
  }
}
