package com.ua.dalnelia.callback;

public interface RemoveAllActionItemsFromDeviceCallback {
    void onAllActionItemsDeletedForDevice(int result);
}
