/*
 * Mutable holder for one scan hit: the Bluetooth device, its filter, the raw scan record and the
 * RSSI, filled through setters and read by BleScanAsyncTask.
 */
package com.ua.dalnelia.ble.scan;

import android.bluetooth.BluetoothDevice;

import com.ua.dalnelia.DeviceFilter;

public class BleScanRequest {

    private BluetoothDevice bleDevice;
    private DeviceFilter deviceFilter;
    /**
     * The array is stored and returned as the same reference, with no copy.
     */
    private byte[] scanRecord;

    /**
     * Boxed, so it stays null until set, and BleScanAsyncTask passes that null through to its
     * callback.
     */
    private Integer scanRssi;

    public BluetoothDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BluetoothDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public DeviceFilter getDeviceFilter() {
        return deviceFilter;
    }

    public void setDeviceFilter(DeviceFilter deviceFilter) {
        this.deviceFilter = deviceFilter;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public Integer getScanRssi() {
        return scanRssi;
    }

    public void setScanRssi(Integer scanRssi) {
        this.scanRssi = scanRssi;
    }
}
