package com.ua.dalnelia.callback;

public interface RememberDeviceCallback {
    void onSuccess(com.ua.dalnelia.Device device);
    void onFail(com.ua.dalnelia.Device device);
}
