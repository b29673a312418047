package com.velvadex.android.sensor.btle;

import android.bluetooth.BluetoothDevice;

import com.ua.dalnelia.Device;

/**
 * One row of the bluetooth device lists on the sensor connect screens: a device found by a scan
 * (the SDK device and the platform device it stands for) with its display name and pairing state,
 * or a row that is no device at all (open the bluetooth settings, scan again, switch to ANT).
 * Two descriptors are equal when they stand for the same device address, so a device found again
 * by a later scan updates its row instead of adding one.
 */
public class BtleDescriptor {

    public enum BluetoothState {
        UNKNOWN,
        NOT_FOUND,
        NOT_PAIRED,
        PAIRED,
        REFRESH_LIST,
        BLUETOOTH_SETTINGS,
        SWITCH_TO_ANT
    }

    private Device device;
    private BluetoothDevice bluetoothDevice;
    private String name;
    private BluetoothState state = BluetoothState.UNKNOWN;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BluetoothState getState() {
        return state;
    }

    public void setState(BluetoothState state) {
        this.state = state;
    }

    /**
     * The address of the device this row stands for, or null for a row that is no device.
     */
    private String getAddress() {
        if (bluetoothDevice != null) {
            return bluetoothDevice.getAddress();
        }
        return device != null ? device.getAddress() : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BtleDescriptor)) {
            return false;
        }
        String address = getAddress();
        return address != null && address.equals(((BtleDescriptor) other).getAddress());
    }

    @Override
    public int hashCode() {
        String address = getAddress();
        return address != null ? address.hashCode() : System.identityHashCode(this);
    }
}
