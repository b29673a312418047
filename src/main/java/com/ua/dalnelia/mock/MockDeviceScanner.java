package com.ua.dalnelia.mock;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceScanCallback;
import com.ua.dalnelia.DeviceScanner;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.PreScanFilter;
import com.ua.dalnelia.ScanPower;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A scanner over a list of mock devices: a scan reports each one its filter matches.
 */
public class MockDeviceScanner implements DeviceScanner {

    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private DeviceScanCallback callback;
    private boolean scanning;

    public void addDevice(Device device) {
        if (device != null) {
            devices.add(device);
        }
    }

    public void clearDevices() {
        devices.clear();
    }

    @Override
    public void setDeviceScanCallback(DeviceScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void getConnectedDevices(DeviceFilter filter) {
    }

    @Override
    public boolean startScan(DeviceFilter filter, ScanPower scanPower, PreScanFilter preScanFilter) {
        scanning = true;
        for (Device device : devices) {
            if (callback != null && (filter == null || filter.isMatch(device))) {
                callback.onDeviceFound(new DiscoveryResult(device, null), filter);
            }
        }
        return true;
    }

    @Override
    public boolean stopScan() {
        scanning = false;
        return true;
    }

    public boolean isScanning() {
        return scanning;
    }
}
