package com.ua.dalnelia.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.ua.dalnelia.DeviceLog;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The GattWrapper over Android's BluetoothGatt.
 */
@SuppressLint("MissingPermission")
public class AndroidGattWrapper implements GattWrapper {

    private final BleDevice device;
    private final Context context;
    private final List<GattWrapperCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile BluetoothGatt gatt;

    public AndroidGattWrapper(BleDevice device, Context context) {
        this.device = device;
        this.context = context;
    }

    @Override
    public void registerCallback(GattWrapperCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void unregisterCallback(GattWrapperCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean create(boolean autoConnect) {
        BluetoothDevice bluetoothDevice = device.getBluetoothDevice();
        if (bluetoothDevice == null || context == null) {
            return false;
        }
        try {
            gatt = bluetoothDevice.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            DeviceLog.error("connectGatt not permitted", e);
            gatt = null;
        }
        return gatt != null;
    }

    @Override
    public boolean isNotNull() {
        return gatt != null;
    }

    @Override
    public boolean connect() {
        BluetoothGatt current = gatt;
        return current != null && current.connect();
    }

    @Override
    public void disconnect() {
        BluetoothGatt current = gatt;
        if (current != null) {
            current.disconnect();
        }
    }

    @Override
    public void close() {
        BluetoothGatt current = gatt;
        if (current != null) {
            current.close();
        }
    }

    @Override
    public void kill() {
        gatt = null;
    }

    @Override
    public boolean refresh() {
        BluetoothGatt current = gatt;
        if (current == null) {
            return false;
        }
        try {
            Method refresh = current.getClass().getMethod("refresh");
            Object result = refresh.invoke(current);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            DeviceLog.error("Gatt refresh failed", e);
            return false;
        }
    }

    @Override
    public boolean discoverServices() {
        BluetoothGatt current = gatt;
        return current != null && current.discoverServices();
    }

    @Override
    public List<BluetoothGattService> getServices() {
        BluetoothGatt current = gatt;
        return current != null ? current.getServices() : Collections.<BluetoothGattService>emptyList();
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        BluetoothGatt current = gatt;
        return current != null && current.readCharacteristic(characteristic);
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        BluetoothGatt current = gatt;
        return current != null && current.writeCharacteristic(characteristic);
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        BluetoothGatt current = gatt;
        return current != null && current.setCharacteristicNotification(characteristic, enable);
    }

    @Override
    public boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        BluetoothGatt current = gatt;
        return current != null && current.writeDescriptor(descriptor);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onConnectionStateChange(status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onServicesDiscovered(status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onCharacteristicRead(characteristic.getUuid(), characteristic.getValue(), status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onCharacteristicWrite(characteristic.getUuid(), characteristic.getValue(), status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onCharacteristicChanged(characteristic.getUuid(), characteristic.getValue());
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onDescriptorRead(descriptor.getCharacteristic().getUuid(), descriptor.getUuid(), descriptor.getValue(), status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onDescriptorWrite(descriptor.getCharacteristic().getUuid(), descriptor.getUuid(), descriptor.getValue(), status);
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onReliableWriteCompleted(status);
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onReadRemoteRssi(rssi, status);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            for (GattWrapperCallback callback : callbacks) {
                callback.onMtuChange(mtu, status);
            }
        }
    };
}
