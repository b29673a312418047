package com.ua.dalnelia;

/**
 * Receives what a discovery finds: new devices, updates of found ones, and the scan's life cycle.
 */
public interface DiscoveryCallback {
    void onDeviceDiscovered(DiscoveryResult result);

    void onDeviceUpdated(DiscoveryResult result);

    void onScanFailed(ScanFailure failure);

    void onScanStarted();

    void onScanStopped();
}
