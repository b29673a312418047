/*
 * Sets the device-manager wrapper field of a ShoeNotConnectedFilter. injectMembers fetches the
 * wrapper from the provider stored at construction, and the static method assigns one supplied
 * directly, which is how the factory fills the field.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.device.DeviceManagerWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoeNotConnectedFilter_MembersInjector implements MembersInjector<ShoeNotConnectedFilter> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public ShoeNotConnectedFilter_MembersInjector(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  public static MembersInjector<ShoeNotConnectedFilter> create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    // Builds a new injector around the given provider on every call.
    return new ShoeNotConnectedFilter_MembersInjector(deviceManagerWrapperProvider);
  }

  @Override
  public void injectMembers(ShoeNotConnectedFilter instance) {
    // Fetches a wrapper from the provider on each injection.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }

  public static void injectDeviceManagerWrapper(ShoeNotConnectedFilter instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    // Plain package-level field write with no null check.
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }
}
