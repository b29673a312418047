/*
 * Runs one auto-detect pass. It watches scan results for an AtlasV2Device whose advertisement
 * reports test mode 99, connects to the first one it finds, and reduces scan and connection events
 * to one of two abstract outcomes. It receives scan events as a DiscoveryCallback, and it passes
 * itself to DeviceManager.connect so that the connection's status changes come back through
 * onStatusChanged. Two flags are set once and never cleared, so one instance serves a single
 * detection.
 */
package com.ua.belrefen.autodetect;

import com.ua.belrefen.common.AtlasV2Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.exception.DeviceCallbackException;

public abstract class AtlasAutoDetectCallback implements DiscoveryCallback, DeviceCallback {

    private static final String TAG = AtlasAutoDetectCallback.class.getSimpleName();

    private DeviceManager deviceManager;
    private boolean hasConnectedDevice;
    /**
     * Set once a matching device is found and a connection starts; after that the connection
     * result, not the scan stopping, decides the outcome.
     */
    private boolean hasDiscoveredDevice;

    private static final long CONNECT_TIMEOUT = 6000;

    /**
     * Callback will be triggered when an Atlas device in test mode 99 is detected and connected.
     * @param deviceManager  currently active DeviceManager object
     */
    public AtlasAutoDetectCallback(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public void onDeviceDiscovered(DiscoveryResult discoveryResult) {
        if (discoveryResult.getDevice() instanceof BleDevice) {
            DeviceLog.info(TAG + "- AutoDetect found device: " + discoveryResult.getDevice().getAddress());

            final BleDevice bleDevice = (BleDevice) discoveryResult.getDevice();
            // Only the first qualifying device is taken. The flag is set before connect, so later
            // advertisements from this or another device start no second connection.
            if (bleDevice instanceof AtlasV2Device && !hasDiscoveredDevice) {
                if (AutoDetectDeviceUtil.isDeviceTestMode99(bleDevice)) {
                    hasDiscoveredDevice = true;
                    DeviceLog.info(TAG + "- Attempting to connect: " + bleDevice.getAddress());
                    deviceManager.connect(bleDevice, false, this, CONNECT_TIMEOUT);
                }
            }
        }
    }

    @Override
    public void onDeviceUpdated(DiscoveryResult discoveryResult) {
        //Not in use.
    }

    @Override
    public void onScanStarted() {
        DeviceLog.info(TAG + "- Scan started on AutoDetect");
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
        DeviceLog.error(TAG + "- Scan failed on AutoDetect: " + scanFailure.toString());
        // Any scan failure ends the run as not found, including the NOT_ENABLED failure the
        // manager reports when Bluetooth is off.
        onDeviceNotFound();
    }

    @Override
    public void onScanStopped() {
        DeviceLog.info(TAG + "- Scan stopped on AutoDetect");
        // If a device was already discovered, onStatusChanged reports the outcome instead, so the
        // scan ending is not treated as a failure.
        if (!hasDiscoveredDevice) {
            onDeviceNotFound();
        }
    }

    @Override
    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e) {
        //Not in use.
    }

    @Override
    public void onStatusChanged(DeviceConnection deviceConnection, int state, DeviceCallbackException e) {
        // Once a connection has been reported, every later status is ignored, so onDeviceFound
        // fires at most once per instance.
        if (!hasConnectedDevice) {
            if (e != null) {
                DeviceLog.error(TAG + "- Error connecting during AutoDetect: " + e.getMessage());
            }
            switch (state) {
                // Connected
                case 2:
                    // A connected device that is not a BleDevice can't be handed to onDeviceFound,
                    // so it counts as not found.
                    if (deviceConnection.getDevice() instanceof BleDevice) {
                        hasConnectedDevice = true;
                        DeviceLog.info(TAG + "- Device connected: " + deviceConnection.getDevice().getAddress());
                        onDeviceFound((BleDevice)deviceConnection.getDevice());
                    } else {
                        onDeviceNotFound();
                    }
                    break;
                // Connection failure states
                case -2:
                case -1:
                case 0:
                case 4:
                    DeviceLog.warn(TAG + "- Connection failed: " + state);
                    onDeviceNotFound();
                    break;
                // Any other state changes no flag and reports nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Called at most once per instance, after the first connection to a discovered device reaches
     * state 2.
     */
    public abstract void onDeviceFound(BleDevice bleDevice);

    /**
     * Reached from a scan failure, from a scan that ends with nothing discovered, or from a failed
     * connection. The flags don't guard it, so it can run more than once.
     */
    public abstract void onDeviceNotFound();
}
