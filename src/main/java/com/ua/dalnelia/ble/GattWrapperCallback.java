package com.ua.dalnelia.ble;

import java.util.UUID;

/**
 * The GATT events a GattWrapper passes on, with the values they carry.
 */
public interface GattWrapperCallback {
    void onConnectionStateChange(int status, int newState);

    void onServicesDiscovered(int status);

    void onDescriptorRead(UUID serviceUuid, UUID uuid, byte[] value, int status);

    void onDescriptorWrite(UUID serviceUuid, UUID uuid, byte[] value, int status);

    void onCharacteristicRead(UUID uuid, byte[] value, int status);

    void onCharacteristicWrite(UUID uuid, byte[] value, int status);

    void onCharacteristicChanged(UUID uuid, byte[] value);

    void onReliableWriteCompleted(int status);

    void onReadRemoteRssi(int rssi, int status);

    void onMtuChange(int newMtu, int status);
}
