package com.ua.dalnelia;

/**
 * Scans one radio for devices and reports them to its DeviceScanCallback.
 */
public interface DeviceScanner {
    void setDeviceScanCallback(DeviceScanCallback callback);

    /** Reports the devices already connected to the system that the filter matches. */
    void getConnectedDevices(DeviceFilter filter);

    boolean startScan(DeviceFilter filter, ScanPower scanPower, PreScanFilter preScanFilter);

    boolean stopScan();
}
