/*
 * Sets the single @Inject field of UaJblConnectionTipsActivity, either from the held provider or
 * from a value given to the static helper.
 */
package com.velvadex.android.activity.device.jbl;

import com.velvadex.android.device.DeviceManagerWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UaJblConnectionTipsActivity_MembersInjector implements MembersInjector<UaJblConnectionTipsActivity> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public UaJblConnectionTipsActivity_MembersInjector(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  public static MembersInjector<UaJblConnectionTipsActivity> create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new UaJblConnectionTipsActivity_MembersInjector(deviceManagerWrapperProvider);
  }

  /**
   * Reads the provider once per call and assigns the field.
   */
  @Override
  public void injectMembers(UaJblConnectionTipsActivity instance) {
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }

  /**
   * Writes the package-private field directly. A null value is stored as-is.
   */
  public static void injectDeviceManagerWrapper(UaJblConnectionTipsActivity instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }
}
