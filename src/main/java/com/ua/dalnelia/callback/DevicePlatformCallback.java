package com.ua.dalnelia.callback;

public interface DevicePlatformCallback {
    void onDevicePlatformRetrieved(int platform);
    void onDevicePlatformNotRetrieved();
}
