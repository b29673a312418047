package com.ua.dalnelia.ble;

import com.ua.dalnelia.DeviceConnectionCallback;
import com.ua.dalnelia.DeviceReadSource;

import java.util.UUID;

/**
 * A DeviceConnectionCallback that does nothing; features override the events they handle. A read
 * with its source goes to the plain read by default.
 */
public class BleConnectionCallback implements DeviceConnectionCallback {

    @Override
    public void onRead(UUID uuid, byte[] value, int status) {
    }

    @Override
    public void onRead(UUID uuid, byte[] value, int status, DeviceReadSource source) {
        onRead(uuid, value, status);
    }

    @Override
    public void onWrite(UUID uuid, byte[] value, int status) {
    }

    @Override
    public void onChanged(UUID uuid, byte[] value) {
    }
}
