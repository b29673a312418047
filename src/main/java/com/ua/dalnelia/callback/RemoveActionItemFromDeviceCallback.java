package com.ua.dalnelia.callback;

public interface RemoveActionItemFromDeviceCallback {
    void onActionItemDeletedForDevice(int result);
}
