package com.ua.dalnelia;

import java.util.UUID;

/**
 * Receives the values a connection reads, writes and is notified of.
 */
public interface DeviceConnectionCallback {
    void onRead(UUID uuid, byte[] value, int status);

    void onRead(UUID uuid, byte[] value, int status, DeviceReadSource source);

    void onWrite(UUID uuid, byte[] value, int status);

    void onChanged(UUID uuid, byte[] value);
}
