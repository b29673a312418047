package com.velvadex.android.device.atlas;

import com.velvadex.android.device.DeviceManagerWrapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AtlasWorkoutImportIntentService_MembersInjector implements MembersInjector<AtlasWorkoutImportIntentService> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public AtlasWorkoutImportIntentService_MembersInjector(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  public static MembersInjector<AtlasWorkoutImportIntentService> create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AtlasWorkoutImportIntentService_MembersInjector(deviceManagerWrapperProvider);
  }

  @Override
  public void injectMembers(AtlasWorkoutImportIntentService instance) {
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }

  public static void injectDeviceManagerWrapper(AtlasWorkoutImportIntentService instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }
}
