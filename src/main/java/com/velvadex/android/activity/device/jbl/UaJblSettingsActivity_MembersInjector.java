/*
 * Fills the three injected fields of an existing UaJblSettingsActivity. injectMembers asks each
 * Provider for one value, in the order device manager wrapper, data source manager, user manager,
 * and passes each value to a static setter that assigns the field directly.
 * UaJblSettingsActivity_Factory uses the same static setters after it constructs the activity
 * itself, so both paths set the same fields in the same way.
 */
package com.velvadex.android.activity.device.jbl;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UaJblSettingsActivity_MembersInjector implements MembersInjector<UaJblSettingsActivity> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public UaJblSettingsActivity_MembersInjector(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UaJblSettingsActivity> create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new UaJblSettingsActivity_MembersInjector(deviceManagerWrapperProvider, dataSourceManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UaJblSettingsActivity instance) {
    // There are no null checks: whatever each Provider returns, null included, is stored as it is.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectDataSourceManager(instance, dataSourceManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectDeviceManagerWrapper(UaJblSettingsActivity instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectDataSourceManager(UaJblSettingsActivity instance,
      DataSourceManager dataSourceManager) {
    instance.dataSourceManager = dataSourceManager;
  }

  /**
   * Because of this direct field access, userManager must stay non-private in
   * UaJblSettingsActivity; it is package-private there now.
   */
  public static void injectUserManager(UaJblSettingsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
