/*
 * Starts and stops auto-detect scans on a shared DeviceManager and resets a detected device
 * afterwards. The onboarding and pre-record entry points log an analytics event first. Every start
 * path checks that the default Bluetooth adapter exists and is enabled; if not, it reports
 * ScanFailure.NOT_ENABLED to the callback and does not scan. Otherwise it builds DiscoverySettings
 * from a filter and a timeout and hands them to the manager. After detection,
 * resetAndDisconnectDevice writes the device's test mode through the manager's known connection
 * and closes that connection once the write completes.
 */
package com.ua.belrefen.autodetect;

import android.bluetooth.BluetoothAdapter;

import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteStandbyCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceOrFilter;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoverySettings;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.ble.BleDevice;

public class AtlasAutoDetectManager {

    private static final String TAG = AtlasAutoDetectManager.class.getSimpleName();
    
    private DeviceManager deviceManager;

    /**
     * Pre-record scans get a far longer timeout than onboarding scans, 60000 against 5000, in
     * whatever unit DiscoverySettings.setTimeout uses.
     */
    private static final long SCAN_TIMEOUT_PRERECORD = 60000L;

    private static final long SCAN_TIMEOUT_ONBOARDING = 5000L;

    public AtlasAutoDetectManager(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public void startOnboardingAutoDetect(DeviceFilter deviceFilter, AtlasAutoDetectCallback onboardingCallback) {
        AtlasAnalyticsUtil.trackActionAnalytics("atlas_oobe", "auto_detect_start",
                "entry_point", "registration", true);
        // Onboarding scans with the caller's single filter and the short timeout.
        startAutoDetect(deviceFilter, onboardingCallback, SCAN_TIMEOUT_ONBOARDING);
    }

    /**
     * Lets the caller choose the timeout; unlike the two entry points, it logs no analytics and no
     * warning.
     */
    public void startAutoDetect(DeviceFilter deviceFilter, AtlasAutoDetectCallback onboardingCallback,
                                 long scanTimeout) {
        if (isBluetoothEnabled()) {
            DiscoverySettings discoverySettings = new DiscoverySettings.Builder()
                    .setFilter(deviceFilter).setTimeout(scanTimeout).build();

            discoverDevice(onboardingCallback, discoverySettings);
        } else {
            // For an AtlasAutoDetectCallback this failure leads straight to onDeviceNotFound.
            onboardingCallback.onScanFailed(ScanFailure.NOT_ENABLED);
        }
    }

    public void startPrerecordAutoDetect(AtlasFilterDiscoveryCallback callback) {
        AtlasAnalyticsUtil.trackActionAnalytics("atlas_oobe", "auto_detect_start",
                "entry_point", "pre_record", true);

        if(isBluetoothEnabled()) {
            // All of the callback's filters are ORed into one filter, so one scan serves them all;
            // the callback then routes each result to its own matching filter's callback.
            DeviceFilter deviceFilter = new DeviceOrFilter(callback.getDeviceFilters());
            DiscoverySettings discoverySettings = new DiscoverySettings.Builder()
                    .setFilter(deviceFilter).setTimeout(SCAN_TIMEOUT_PRERECORD).build();

            discoverDevice(callback, discoverySettings);
        } else {
            DeviceLog.warn(TAG + "- Bluetooth not enabled");
            callback.onScanFailed(ScanFailure.NOT_ENABLED);
        }
    }

    private void discoverDevice(DiscoveryCallback callback, DiscoverySettings discoverySettings) {
        deviceManager.discoverDevice(callback, discoverySettings);
    }

    public void stopAutoDetect() {
        deviceManager.stopDiscovery();
    }

    public void resetAndDisconnectDevice(BleDevice bleDevice) {
        // Only a connection the manager already knows can be reset; a device that was never
        // connected just gets an error log.
        DeviceConnection bleConnection = deviceManager.fetchKnownConnection(bleDevice);
        if (bleConnection == null) {
            DeviceLog.error(TAG + "- Device test mode not reset, known connection not found");
        } else {
            // The reset callback disconnects and closes this connection after the write, so it
            // can't be used afterwards.
            AutoDetectDeviceUtil.resetTestMode(bleConnection, new AutoDetectDeviceResetCallback(bleConnection));
        }
    }

    public boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on hardware without Bluetooth, and that case counts as
        // disabled.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private static class AutoDetectDeviceResetCallback implements AtlasDeviceInfoWriteStandbyCallback {
        private DeviceConnection bleConnection;

        public AutoDetectDeviceResetCallback(DeviceConnection deviceConnection) {
            bleConnection = deviceConnection;
        }

        @Override
        public void onWriteStandby(Exception t) {
            // Runs whether or not the write reported an exception, so the connection is released
            // either way.
            bleConnection.disconnect();
            bleConnection.close();
            DeviceLog.info(TAG + "- Test mode reset and connection closed");
        }
    }
}
