/*
 * Produces ShoeNotConnectedFilter instances. get builds one with the no-argument constructor, then
 * sets its device-manager wrapper from the provider through the members injector. create wraps a
 * provider in a new factory, and newShoeNotConnectedFilter returns a filter with no wrapper.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.device.DeviceManagerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoeNotConnectedFilter_Factory implements Factory<ShoeNotConnectedFilter> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public ShoeNotConnectedFilter_Factory(Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  @Override
  public ShoeNotConnectedFilter get() {
    // Each call constructs a separate filter.
    return provideInstance(deviceManagerWrapperProvider);
  }

  public static ShoeNotConnectedFilter provideInstance(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    ShoeNotConnectedFilter instance = new ShoeNotConnectedFilter();
    // Injection runs after construction, so the wrapper is missing while the constructor runs.
    ShoeNotConnectedFilter_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    return instance;
  }

  public static ShoeNotConnectedFilter_Factory create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new ShoeNotConnectedFilter_Factory(deviceManagerWrapperProvider);
  }

  public static ShoeNotConnectedFilter newShoeNotConnectedFilter() {
    // The wrapper field is left null on this path.
    return new ShoeNotConnectedFilter();
  }
}
