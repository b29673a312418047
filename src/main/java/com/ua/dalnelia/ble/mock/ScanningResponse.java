package com.ua.dalnelia.ble.mock;

/**
 * What a mocked device advertises: its address and name, the signal strength and scan record
 * reported, and how long after a scan starts it is found.
 */
public class ScanningResponse {
    private String deviceAddress;
    private String deviceName;
    private int rssi;
    private byte[] scanRecord = new byte[0];
    private long scanDelay;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public long getScanDelay() {
        return scanDelay;
    }

    public void setScanDelay(long scanDelay) {
        this.scanDelay = scanDelay;
    }
}
