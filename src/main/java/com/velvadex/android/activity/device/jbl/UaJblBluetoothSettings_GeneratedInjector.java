package com.velvadex.android.activity.device.jbl;

/**
 * Declares the hook used to inject a UaJblBluetoothSettings instance.
 */
public interface UaJblBluetoothSettings_GeneratedInjector {
  void injectUaJblBluetoothSettings(UaJblBluetoothSettings uaJblBluetoothSettings);
}
