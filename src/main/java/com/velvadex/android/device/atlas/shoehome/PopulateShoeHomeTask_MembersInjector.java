/*
 * Fills the five manager fields of a PopulateShoeHomeTask through Dagger's MembersInjector
 * contract. The create method stores one Provider per dependency. Each call to injectMembers then
 * asks every provider for a value and passes it to the matching static inject method. That method
 * writes the value straight into the task's field. The static inject methods can also be called on
 * their own to set a single field.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/** Implementation of members injector for {@link PopulateShoeHomeTask} */
public final class PopulateShoeHomeTask_MembersInjector implements MembersInjector<PopulateShoeHomeTask> {
  /**
   * One provider per injected field. Each is asked for a value again on every injectMembers call,
   * so whether tasks share instances depends on what the provider returns.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private PopulateShoeHomeTask_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  public static MembersInjector<PopulateShoeHomeTask> create(
      Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DataSourceManager> dataSourceManagerProvider) {
    return new PopulateShoeHomeTask_MembersInjector(
        userManagerProvider,
        gearManagerProvider,
        atlasShoeManagerProvider,
        deviceManagerWrapperProvider,
        dataSourceManagerProvider);
  }

  /**
   * Fields are set in a fixed order: user, gear, shoe manager, device wrapper, data source. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PopulateShoeHomeTask instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectDataSourceManager(instance, dataSourceManagerProvider.get());
  }

  /**
   * A plain field write with no null check. It works only because the task's field can be reached
   * from this package.
   */
  public static void injectGearManager(PopulateShoeHomeTask instance, GearManager gearManager) {
    instance.gearManager = gearManager;
  }

  public static void injectUserManager(PopulateShoeHomeTask instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAtlasShoeManager(PopulateShoeHomeTask instance, AtlasShoeManagerImpl atlasShoeManager) {
    instance.atlasShoeManager = atlasShoeManager;
  }

  public static void injectDeviceManagerWrapper(PopulateShoeHomeTask instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectDataSourceManager(PopulateShoeHomeTask instance, DataSourceManager dataSourceManager) {
    instance.dataSourceManager = dataSourceManager;
  }
}
