package com.ua.dalnelia;

/**
 * What a DeviceScanner reports to the DeviceManager.
 */
public interface DeviceScanCallback {
    void onDeviceFound(DiscoveryResult discoveryResult, DeviceFilter deviceFilter);

    void onScanFailed(ScanFailure scanFailure);
}
