package com.velvadex.android.device;

import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceManagerWrapper_MembersInjector implements MembersInjector<DeviceManagerWrapper> {
  private final Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider;

  public DeviceManagerWrapper_MembersInjector(
      Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    this.hrDeviceStateStorageProvider = hrDeviceStateStorageProvider;
  }

  public static MembersInjector<DeviceManagerWrapper> create(
      Provider<HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    return new DeviceManagerWrapper_MembersInjector(hrDeviceStateStorageProvider);
  }

  @Override
  public void injectMembers(DeviceManagerWrapper instance) {
    injectHrDeviceStateStorage(instance, hrDeviceStateStorageProvider.get());
  }

  public static void injectHrDeviceStateStorage(DeviceManagerWrapper instance,
      HrDeviceStateStorage hrDeviceStateStorage) {
    instance.hrDeviceStateStorage = hrDeviceStateStorage;
  }
}
