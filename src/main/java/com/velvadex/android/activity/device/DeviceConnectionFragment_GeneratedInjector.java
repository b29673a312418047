package com.velvadex.android.activity.device;

/**
 * Declares the hook used to inject a DeviceConnectionFragment instance.
 */
public interface DeviceConnectionFragment_GeneratedInjector {
  void injectDeviceConnectionFragment(DeviceConnectionFragment deviceConnectionFragment);
}
