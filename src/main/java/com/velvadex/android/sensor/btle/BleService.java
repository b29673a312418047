package com.velvadex.android.sensor.btle;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.velvadex.android.common.MmfLogger;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Holds the GATT connection to one BLE sensor, bound in-process by {@link BleSensor}. Connection
 * changes, discovered services, read or notified values and writes are broadcast with the
 * "com.velvadex.android.sensor.btle.ACTION_*" actions the sensors' receivers listen for; a value
 * travels as a string in EXTRA_DATA (a heart rate as its beats per minute) with its
 * characteristic's UUID in EXTRA_UUID.
 */
@SuppressLint("MissingPermission")
public class BleService extends Service {

    public static final String ACTION_GATT_CONNECTED = "com.velvadex.android.sensor.btle.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.velvadex.android.sensor.btle.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.velvadex.android.sensor.btle.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.velvadex.android.sensor.btle.ACTION_DATA_AVAILABLE";
    public static final String ACTION_DATA_WRITTEN = "com.velvadex.android.sensor.btle.ACTION_DATA_WRITTEN";
    public static final String EXTRA_DATA = "com.velvadex.android.sensor.btle.EXTRA_DATA";
    public static final String EXTRA_UUID = "com.velvadex.android.sensor.btle.EXTRA_UUID";

    private static final UUID HEART_RATE_MEASUREMENT_UUID = UUID.fromString(BleGattAttributes.HEART_RATE_MEASUREMENT);
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString(BleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG);

    private final IBinder binder = new LocalBinder();

    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private String bluetoothDeviceAddress;
    private BluetoothGatt bluetoothGatt;

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                MmfLogger.warn("BleService onServicesDiscovered status=" + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_WRITTEN, characteristic);
            }
        }
    };

    private void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action).setPackage(getPackageName()));
    }

    private void broadcastUpdate(String action, BluetoothGattCharacteristic characteristic) {
        Intent intent = new Intent(action).setPackage(getPackageName());
        intent.putExtra(EXTRA_UUID, characteristic.getUuid().toString());
        intent.putExtra(EXTRA_DATA, formatValue(characteristic.getUuid(), characteristic.getValue()));
        sendBroadcast(intent);
    }

    /**
     * A heart rate measurement as its beats per minute (flags bit 0 clear: one byte; set: two
     * bytes, little endian); any other value as its bytes in hex.
     */
    static String formatValue(UUID uuid, byte[] value) {
        if (value == null || value.length == 0) {
            return "";
        }
        if (HEART_RATE_MEASUREMENT_UUID.equals(uuid) && value.length >= 2) {
            int flags = value[0] & 0xFF;
            if ((flags & 0x01) != 0 && value.length >= 3) {
                return Integer.toString((value[1] & 0xFF) | ((value[2] & 0xFF) << 8));
            }
            return Integer.toString(value[1] & 0xFF);
        }
        StringBuilder hex = new StringBuilder(value.length * 2);
        for (byte b : value) {
            hex.append(String.format(java.util.Locale.ROOT, "%02X", b));
        }
        return hex.toString();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /**
     * @return whether this device has a Bluetooth adapter to connect with
     */
    public boolean initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                MmfLogger.error("Unable to initialize BluetoothManager.");
                return false;
            }
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            MmfLogger.error("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Connects to the GATT server of the device with the given address, reusing the connection to
     * the same device if there is one.
     *
     * @return whether the connection was started
     */
    public boolean connect(final String address) {
        if (bluetoothAdapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            MmfLogger.warn("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        if (address.equals(bluetoothDeviceAddress) && bluetoothGatt != null) {
            return bluetoothGatt.connect();
        }
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        bluetoothDeviceAddress = address;
        return bluetoothGatt != null;
    }

    public void disconnect() {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.disconnect();
    }

    public void close() {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.readCharacteristic(characteristic);
    }

    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * Turns notifications of the characteristic on or off, locally and on the device (through its
     * client configuration descriptor).
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID);
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * @return the services the connected device offers; empty before discovery
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (bluetoothGatt == null) {
            return Collections.emptyList();
        }
        return bluetoothGatt.getServices();
    }
}
