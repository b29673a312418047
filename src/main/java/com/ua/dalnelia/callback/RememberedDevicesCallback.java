package com.ua.dalnelia.callback;

public interface RememberedDevicesCallback {
    void onDevicesRetrieved(java.util.List<com.ua.dalnelia.Device> devices);
}
