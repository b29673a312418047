package com.ua.dalnelia;

public interface DeviceManagerCallback {
    void onDeviceManagerInitialized(DeviceManager deviceManager);
}
