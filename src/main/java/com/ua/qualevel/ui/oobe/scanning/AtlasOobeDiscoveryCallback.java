/*
 * Gathers discovery results during a pairing scan and turns them into one outcome: one nearby
 * device, several, only weak signals, or none. Results at or above DEFAULT_RSSI_THRESHOLD are kept
 * by address. The first such address starts a SCAN_DELAY_TIME countdown on the handler, and when
 * it ends the callback pauses itself and checkState reports through onDeviceFound or onErrorFound.
 * Weaker results only raise highestRssiBelowThreshold. The countdown is only posted when a strong
 * result arrives, so the weak-signal and no-device outcomes need an outside checkState call.
 * Pause, stored devices and weak readings all persist until unPause and resetState are called.
 */
package com.ua.qualevel.ui.oobe.scanning;

import android.os.Handler;
import android.os.Looper;

import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class AtlasOobeDiscoveryCallback implements DiscoveryCallback {

    private static final String TAG = AtlasOobeDiscoveryCallback.class.getSimpleName();
    private static final String SHOE_DISCOVERED_MESSAGE = "Shoe Discovered %s model: %d color: %d rssi: %d";
    private static final String SHOE_DISCOVERED_LOW_RSSI_MESSAGE = "Shoe Discovered but out of range %s model: %d color: %d rssi: %d";
    private static final String MULTIPLE_SHOES_DISCOVERED_MESSAGE = "Multiple Shoes Discovered";
    private static final String SCAN_STARTED_MESSAGE = "Scanning for nearby shoes has started";
    private static final String SCAN_STOPPED_MESSAGE = "Scanning for nearby shoes has stopped";

    /**
     * The comparison is inclusive: a reading of -95 is stored as in range, while -96 only counts
     * toward the weak signal.
     */
    public static final int DEFAULT_RSSI_THRESHOLD = -95;
    /**
     * Milliseconds, as passed to postDelayed.
     */
    public static final int SCAN_DELAY_TIME = 2000;

    // Results
    public static final int NO_ERROR = 0;
    /**
     * Error codes passed to onErrorFound; NO_ERROR leads to onDeviceFound instead.
     */
    public static final int MULTIPLE_DEVICES_FOUND = 1;
    public static final int WEAK_SIGNAL = 2;
    public static final int NO_DEVICES_FOUND = 3;

    private Handler handler;
    /**
     * Keyed by device address; determineClosestDevice and checkState lock on this map while they
     * use it.
     */
    private Map<String, DiscoveryResult> foundDevices = new HashMap<>();
    /**
     * Address of the first strong device, which is the one reported when only one is found.
     */
    private String foundDeviceAddress = null;
    private AtlasScanManager atlasScanManager;
    /**
     * Strongest reading seen below the threshold; for example -100 then -97 leaves -97.
     */
    private int highestRssiBelowThreshold;
    private boolean isPaused = false;

    private Runnable scanWaitRunnable = new Runnable() {
        @Override
        public void run() {
            DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                    TAG, "Atlas pairing scan timeout, checking state");
            // Pausing first means results that arrive during or after the check are only logged,
            // so the outcome cannot change under the caller.
            pause();
            checkState();
        }
    };

    public AtlasOobeDiscoveryCallback() {
        atlasScanManager = new AtlasScanManager();
    }

    /**
     * Should be set before any delay is posted; otherwise removeCallbacks would look at a
     * different handler than the one holding the pending timeout.
     */
    void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onDeviceDiscovered(DiscoveryResult discoveryResult) {
        determineClosestDevice(discoveryResult);
    }

    @Override
    public void onDeviceUpdated(DiscoveryResult discoveryResult) {
        determineClosestDevice(discoveryResult);
    }

    private void determineClosestDevice(DiscoveryResult discoveryResult) {

        // When paused, every result, including a null one, goes to the last branch, whose address
        // helper tolerates nulls. When running, results without a reading are dropped.
        if (!isPaused && (discoveryResult == null || discoveryResult.getRssi() == null)) {
            // Do nothing
        } else if (!isPaused) {
            if (discoveryResult.getRssi() >= DEFAULT_RSSI_THRESHOLD) {
                synchronized (foundDevices) {
                    DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                            TAG, getScanResultMessage(discoveryResult, SHOE_DISCOVERED_MESSAGE));

                    final String address = discoveryResult.getDevice().getAddress();

                    // Repeated updates from a stored address neither restart the countdown nor
                    // change the count.
                    if (foundDevices.containsKey(address)) {
                        //Do nothing
                    } else {
                        foundDevices.put(address, discoveryResult);

                        // Only the first strong device starts the 2000 ms window. Later devices
                        // only log and leave the timer alone, so at timeout checkState sees more
                        // than one entry and reports MULTIPLE_DEVICES_FOUND.
                        if (foundDevices.size() == 1) {
                            foundDeviceAddress = address;
                            getHandler().removeCallbacks(scanWaitRunnable);
                            getHandler().postDelayed(scanWaitRunnable, SCAN_DELAY_TIME);
                        } else if (foundDevices.size() > 1) {
                            DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                                    TAG, MULTIPLE_SHOES_DISCOVERED_MESSAGE);
                        }
                    }
                }
            } else {
                DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                        TAG, getScanResultMessage(discoveryResult, SHOE_DISCOVERED_LOW_RSSI_MESSAGE));
                // 0 means no weak reading recorded yet
                highestRssiBelowThreshold = highestRssiBelowThreshold == 0
                        ? discoveryResult.getRssi()
                        : Math.max(highestRssiBelowThreshold, discoveryResult.getRssi());
            }
        }
        else {
            DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                    TAG, "Device Found While Paused " + getAddressFromDiscoveryResult(discoveryResult));
        }
    }


    /**
     * The name falls back to the address, and model and colour are logged as 0 when the scan
     * record cannot be read.
     */
    private String getScanResultMessage(DiscoveryResult discoveryResult, String message) {
        final Device device = discoveryResult.getDevice();
        String name = device.getName();
        if (name == null) {
            name = device.getAddress();
        }

        final AtlasScanData scanData = atlasScanManager.readScanData(device.getScanRecord());
        int color = 0;
        int model = 0;
        if (scanData != null) {
            model = scanData.getModel();
            color = scanData.getColor();
        }

        return String.format(message, name, model, color, discoveryResult.getRssi());
    }

    private String getAddressFromDiscoveryResult(DiscoveryResult discoveryResult) {
        return (discoveryResult != null && discoveryResult.getDevice() != null &&
                        discoveryResult.getDevice().getAddress() != null) ?
                discoveryResult.getDevice().getAddress() :
                " Discovery Result was null";
    }

    @Override
    public void onScanStarted() {
        DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                TAG, SCAN_STARTED_MESSAGE);
    }

    @Override
    public void onScanStopped() {
        DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                TAG, SCAN_STOPPED_MESSAGE);
        // Cancels any pending timeout, so no outcome is reported after the scan stops.
        getHandler().removeCallbacks(scanWaitRunnable);
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
    }

    public void pause() {
        DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                TAG, "Atlas Pairing flow paused");
        isPaused = true;
    }

    public void unPause() {
        DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                TAG, "Atlas Pairing flow unPaused");
        isPaused = false;
    }

    public void checkState() {
        String message;
        int error = NO_ERROR;
        int rssi = 0;

        synchronized (foundDevices) {
            // A single entry counts as found only if it is the recorded first address.
            if (foundDevices.size() == 1 && foundDeviceAddress != null && foundDevices.containsKey(foundDeviceAddress)) {
                message = "Device Found";
            } else if (foundDevices.size() > 1) {
                error = MULTIPLE_DEVICES_FOUND;
                message = "Multiple Devices Found";
            } else if (foundDevices.isEmpty() && highestRssiBelowThreshold != 0) {
                error = WEAK_SIGNAL;
                rssi = highestRssiBelowThreshold;
                message = "Weak Signal";
            } else {
                error = NO_DEVICES_FOUND;
                message = "No Devices Found";
            }

            DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                    TAG, "Atlas Pairing state: " + message);

            if (error == NO_ERROR) {
                // The subclass callbacks run while the map lock is still held.
                onDeviceFound(foundDevices.get(foundDeviceAddress));
            } else {
                onErrorFound(error, rssi);
            }
        }
    }

    /**
     * Clears results only; it neither unpauses nor cancels a pending timeout.
     */
    public void resetState() {
        DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.SCAN, LogTags.BLUETOOTH),
                TAG, "Resetting Atlas Pairing State");
        highestRssiBelowThreshold = 0;
        foundDevices.clear();
        foundDeviceAddress = null;
    }

    public abstract void onErrorFound(final int error, final int dbReading);

    public abstract void onDeviceFound(DiscoveryResult discoveryResult);
}
