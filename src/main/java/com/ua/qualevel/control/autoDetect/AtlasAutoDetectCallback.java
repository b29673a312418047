/*
 * Watches a device scan for the first BLE device, connects to it, and reports the outcome through
 * the two abstract hooks. onDeviceDiscovered starts a single connection attempt, and its
 * AutoDetectDeviceCallback then calls onDeviceFound for a BLE connection or onDeviceNotFound
 * otherwise. The outer and inner class share two flags: hasDiscoveredDevice stops further
 * connection attempts and tells onScanStopped whether to report a miss, and hasConnectedDevice
 * turns later status changes into no-ops once a device has been reported.
 */
package com.ua.qualevel.control.autoDetect;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;

/**
 * DiscoveryCallback that tells whether an atlas is nearby. The first discovered device is connected to,
 * as long as it is not a classic bluetooth device. BLE devices are the only valid Atlas devices
 */
public abstract class AtlasAutoDetectCallback implements DiscoveryCallback {

    private static final String TAG = "AtlasAutoDetectCallback";
    /**
     * Passed as the timeout to deviceManager.connect for the single connection attempt.
     */
    private static final long CONNECT_TIMEOUT = 6000;

    private DeviceManager deviceManager;
    private boolean hasDiscoveredDevice;
    private boolean hasConnectedDevice;

    //---------------------------------------
    //region AtlasAutoDetectCallback
    //---------------------------------------
    public AtlasAutoDetectCallback(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    /**
     * Runs when a connection to a BLE device reports status 2. hasConnectedDevice is set before
     * this call, so it fires at most once per instance.
     */
    public abstract void onDeviceFound(BleDevice device);

    /**
     * Reached from a scan failure, a scan stop with nothing discovered, a status 0, or a
     * connection whose device is not BLE.
     */
    public abstract void onDeviceNotFound();
    //endregion

    //---------------------------------------
    //region DiscoveryCallback
    //---------------------------------------

    @Override
    public void onDeviceDiscovered(DiscoveryResult discoveryResult) {
        // Classic devices are skipped here, so they never set hasDiscoveredDevice. A scan that
        // finds only classic devices therefore ends in onDeviceNotFound when it stops.
        if (discoveryResult.getDevice() instanceof BleDevice) {
            BleDevice device = (BleDevice) discoveryResult.getDevice();
            if (!hasDiscoveredDevice) {
                hasDiscoveredDevice = true;
                // Only the first BLE result triggers a connect. The result is handed to the device
                // callback so it can be cached if the connection succeeds.
                deviceManager.connect(device, false, new AutoDetectDeviceCallback(discoveryResult), CONNECT_TIMEOUT);
                DeviceLog.info(Collections.singletonList(LogTags.CONNECTION), TAG, "- AutoDetect found device: " + device.getAddress() + " attempting to connect");
            }
        }
    }

    @Override
    public void onDeviceUpdated(DiscoveryResult discoveryResult) {
        // not needed
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
        DeviceLog.error(Collections.singletonList(LogTags.CONNECTION), TAG, "Scan failed on AutoDetect: " + scanFailure.toString());
        onDeviceNotFound();
    }

    @Override
    public void onScanStarted() {
        DeviceLog.info(Collections.singletonList(LogTags.CONNECTION), TAG, "Scan started on AutoDetect");
    }

    @Override
    public void onScanStopped() {
        DeviceLog.info(Collections.singletonList(LogTags.CONNECTION), TAG, "Scan stopped on AutoDetect");
        // After a discovery, the outcome comes from AutoDetectDeviceCallback instead, so stopping
        // the scan then reports nothing here.
        if (!hasDiscoveredDevice) {
            onDeviceNotFound();
        }
    }

    public class AutoDetectDeviceCallback implements DeviceCallback {
        private DiscoveryResult discoveryResult;

        public AutoDetectDeviceCallback(DiscoveryResult discoveryResult) {
            this.discoveryResult = discoveryResult;
        }

        @Override
        public void onStatusChanged(final DeviceConnection deviceConnection,
                                    int status,
                                    DeviceCallbackException exception) {
            // Once a device has been reported, later status changes are ignored, for example a
            // disconnect afterwards.
            if (hasConnectedDevice) {
                return;
            }

            if (exception != null) {
                DeviceLog.error(Collections.singletonList(LogTags.CONNECTION), TAG, "Error connecting during AutoDetect: " + exception.getMessage());
            }

            // 2: connected, 0: disconnected
            if (status == 2) {
                if (deviceConnection.getDevice() instanceof BleDevice) {
                    hasConnectedDevice = true;
                    // Stores the result in the static cache before onDeviceFound runs, so it is
                    // already set when the hook executes.
                    AtlasAutoDetectScanCache.setAtlasDiscoveryResult(discoveryResult);
                    DeviceLog.info(Collections.singletonList(LogTags.CONNECTION), TAG, "Device connected: " + deviceConnection.getDevice().getAddress());
                    onDeviceFound((BleDevice) deviceConnection.getDevice());
                } else {
                    // hasConnectedDevice stays false on this path, so a later status change can
                    // still call a hook.
                    onDeviceNotFound();
                }
            } else if (status == 0) {
                // Statuses other than 2 and 0 fall through both branches and call no hook.
                DeviceLog.warn(Collections.singletonList(LogTags.CONNECTION), TAG, "Connection failed with status: " + status);
                onDeviceNotFound();
            }
        }

        @Override
        public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e) {
            // not needed
        }
    }
    //endregion

}
