package com.ua.dalnelia.ble.scan;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;

/**
 * A scanned device made into a Device, with the filter and signal strength of its scan.
 */
public class BleScanResponse {
    private Device device;
    private DeviceFilter deviceFilter;
    private Integer rssi;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public DeviceFilter getDeviceFilter() {
        return deviceFilter;
    }

    public void setDeviceFilter(DeviceFilter deviceFilter) {
        this.deviceFilter = deviceFilter;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }
}
