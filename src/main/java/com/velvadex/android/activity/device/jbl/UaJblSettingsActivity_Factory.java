/*
 * Builds UaJblSettingsActivity instances for dependency injection. get() delegates to
 * provideInstance, which calls the empty constructor and then sets the three fields through the
 * static setters of UaJblSettingsActivity_MembersInjector. The order is device manager wrapper,
 * data source manager, then user manager. create wraps the three Providers, and
 * newUaJblSettingsActivity returns an instance with none of its fields set.
 */
package com.velvadex.android.activity.device.jbl;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UaJblSettingsActivity_Factory implements Factory<UaJblSettingsActivity> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public UaJblSettingsActivity_Factory(Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UaJblSettingsActivity get() {
    // Every call builds a new activity and asks each Provider for a value once.
    return provideInstance(deviceManagerWrapperProvider, dataSourceManagerProvider, userManagerProvider);
  }

  public static UaJblSettingsActivity provideInstance(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // Fields are assigned after construction because UaJblSettingsActivity has only an empty
    // constructor. Until the three lines below run, its fields are null.
    UaJblSettingsActivity instance = new UaJblSettingsActivity();
    UaJblSettingsActivity_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    UaJblSettingsActivity_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    UaJblSettingsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static UaJblSettingsActivity_Factory create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new UaJblSettingsActivity_Factory(deviceManagerWrapperProvider, dataSourceManagerProvider, userManagerProvider);
  }

  public static UaJblSettingsActivity newUaJblSettingsActivity() {
    return new UaJblSettingsActivity();
  }
}
