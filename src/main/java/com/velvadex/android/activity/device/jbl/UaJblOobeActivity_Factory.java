/*
 * Builds UaJblOobeActivity instances for Dagger by calling the @Inject constructor and then
 * setting both injected fields through UaJblOobeActivity_MembersInjector. The providers are held
 * and read again on every build.
 */
package com.velvadex.android.activity.device.jbl;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UaJblOobeActivity_Factory implements Factory<UaJblOobeActivity> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public UaJblOobeActivity_Factory(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public UaJblOobeActivity get() {
    // Each call builds a new instance and reads both providers again.
    return provideInstance(
        deviceManagerWrapperProvider, dataSourceManagerProvider);
  }

  /**
   * After construction, the device manager wrapper is injected first and then the data source
   * manager, with one Provider.get() call each.
   */
  public static UaJblOobeActivity provideInstance(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    UaJblOobeActivity instance = new UaJblOobeActivity();
    UaJblOobeActivity_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    UaJblOobeActivity_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static UaJblOobeActivity_Factory create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    return new UaJblOobeActivity_Factory(deviceManagerWrapperProvider, dataSourceManagerProvider);
  }

  /**
   * Constructs without injection, so both fields stay null until they are set elsewhere.
   */
  public static UaJblOobeActivity newUaJblOobeActivity() {
    return new UaJblOobeActivity();
  }
}
