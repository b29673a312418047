package com.ua.dalnelia.callback;

public interface ForgetDeviceCallback {
    void onDeviceForgotten(com.ua.dalnelia.Device device);
    void onDeviceNotForgotten(com.ua.dalnelia.Device device);
}
