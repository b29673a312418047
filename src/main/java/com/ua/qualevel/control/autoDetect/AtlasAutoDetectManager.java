package com.ua.qualevel.control.autoDetect;

import android.bluetooth.BluetoothAdapter;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.common.AtlasV2Connection;
import com.ua.belrefen.common.AtlasV2XConnection;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceOrFilter;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoverySettings;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.ble.BleDevice;

import java.util.Arrays;
import java.util.Collections;

public class AtlasAutoDetectManager {

    private static final String TAG = "AtlasAutoDetectManager";
    /**
     * Scan timeouts in milliseconds: 5 s during onboarding, 60 s before recording.
     */
    private static final long SCAN_TIMEOUT_ONBOARDING = 5000;
    private static final long SCAN_TIMEOUT_PRERECORD = 60000;

    private DeviceManager deviceManager;

    public AtlasAutoDetectManager(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    private void discoverDevice(DiscoveryCallback callback, DiscoverySettings settings) {
        this.deviceManager.discoverDevice(callback, settings);
    }

    /**
     * Disconnect comes before close; the address is read for the log after close.
     */
    private void resetV2Connection(AtlasV2Connection defaultConnection) {
        defaultConnection.disconnect();
        defaultConnection.close();

        DeviceLog.info(Arrays.asList(LogTags.BLUETOOTH, LogTags.BELREFEN, LogTags.CONNECTION),
                TAG, "Auto Detect Closing Connection to %s", defaultConnection.getAddress());
    }

    /**
     * Checks if bluetooth is enabled on the device
     * @return true if a bluetooth adapter exists and is enabled
     */
    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Disconnects a given {@link BleDevice}.
     * @param device Device to reset.
     */
    public void resetAndDisconnectDevice(BleDevice device) {
        // Only a connection the DeviceManager already knows about can be reset; otherwise the call
        // logs and does nothing.
        DeviceConnection connection = deviceManager.fetchKnownConnection(device);

        if (connection == null) {
            DeviceLog.error( TAG + "- Device test mode not reset, known connection not found");
            return;
        }

        // AtlasV2XConnection is tested before AtlasV2Connection so the more specific type gets its
        // own branch if it is a subtype.
        if (connection instanceof AtlasV2XConnection) {
            // disconnect from last connected device
            connection.disconnect();

            connection.close();
        } else if (connection instanceof AtlasV2Connection) {
            resetV2Connection((AtlasV2Connection) connection);
        } else {
            DeviceLog.warn(Collections.singletonList(LogTags.CONNECTION), TAG, "- DeviceConnection is not valid connection");
        }
    }

    /**
     * Starts an autodetect with provided filter, callback and timeout.
     * @param filter Filter to begin autodetect.
     * @param callback Callback to bind.
     * @param timeout Timeout.
     */
    public void startAutoDetect(DeviceFilter filter,
                                             AtlasAutoDetectCallback callback,
                                             long timeout) {
        if (isBluetoothEnabled()) {
            discoverDevice(callback, new DiscoverySettings.Builder()
                    .setFilter(filter)
                    .setTimeout(timeout)
                    .build());
        }
        else {
            // With Bluetooth off, no scan starts and the callback gets NOT_ENABLED right away,
            // which AtlasAutoDetectCallback turns into onDeviceNotFound.
            callback.onScanFailed(ScanFailure.NOT_ENABLED);
        }
    }

    /**
     * Start autodetect for use during onboarding.
     * @param filter Filter to begin autodetect.
     * @param callback Callback to bind.
     */
    public void startOnboardingAutoDetect(DeviceFilter filter,
                                          AtlasAutoDetectCallback callback) {
        startAutoDetect(filter, callback, SCAN_TIMEOUT_ONBOARDING);
    }

    /**
     * Start autodetect for use during pre-record
     * @param callback Callback holding the filters to scan for.
     */
    public void startPrerecordAutoDetect(AtlasFilterDiscoveryCallback callback) {
        if (isBluetoothEnabled()) {
            // The scan matches a device if any registered filter matches; the callback then routes
            // it to that filter's own callback.
            DeviceOrFilter filter = new DeviceOrFilter(callback.getDeviceFilters());
            discoverDevice(callback, new com.ua.dalnelia.DiscoverySettings.Builder()
                    .setFilter(filter)
                    .setTimeout(SCAN_TIMEOUT_PRERECORD)
                    .build());
        }
        else {
            DeviceLog.warn(Collections.singletonList(LogTags.CONNECTION), TAG, "Bluetooth not enabled");
            callback.onScanFailed(ScanFailure.NOT_ENABLED);
        }
    }

    /**
     * Stops discovery on the shared DeviceManager, whichever callback started it.
     */
    public void stopAutoDetect() {
        deviceManager.stopDiscovery();
    }
}
