package com.velvadex.android.gear;

import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.managers.ConnectionStateManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SelectedGearManager from its constructor's providers, in its order.
 */
public final class SelectedGearManager_Factory implements Factory<SelectedGearManager> {
  private final Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<ConnectionStateManager> connectionStateManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private SelectedGearManager_Factory(Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.gearSettingsDatasourceProvider = gearSettingsDatasourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.connectionStateManagerProvider = connectionStateManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SelectedGearManager get() {
    return newInstance(gearSettingsDatasourceProvider.get(), userManagerProvider.get(), gearManagerProvider.get(), deviceManagerWrapperProvider.get(), connectionStateManagerProvider.get(), dispatcherProviderProvider.get());
  }

  public static SelectedGearManager_Factory create(Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new SelectedGearManager_Factory(gearSettingsDatasourceProvider, userManagerProvider, gearManagerProvider, deviceManagerWrapperProvider, connectionStateManagerProvider, dispatcherProviderProvider);
  }

  public static SelectedGearManager newInstance(GearSettingsDatasource gearSettingsDatasource,
      UserManager userManager,
      GearManager gearManager,
      DeviceManagerWrapper deviceManagerWrapper,
      ConnectionStateManager connectionStateManager,
      DispatcherProvider dispatcherProvider) {
    return new SelectedGearManager(gearSettingsDatasource, userManager, gearManager, deviceManagerWrapper, connectionStateManager, dispatcherProvider);
  }
}
