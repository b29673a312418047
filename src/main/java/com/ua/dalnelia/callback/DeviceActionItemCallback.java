package com.ua.dalnelia.callback;

public interface DeviceActionItemCallback {
    void onActionItemsRetrievedForDevice(java.util.List<com.ua.dalnelia.DeviceActionItem> deviceActionItems);
}
