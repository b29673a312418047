package com.ua.dalnelia.callback;

public interface ForgetAllDevicesCallback {
    void onAllDevicesForgotten();
    void onAllDevicesNotForgotten();
}
