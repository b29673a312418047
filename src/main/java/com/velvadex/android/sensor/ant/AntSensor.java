/*
 * Shared base for ANT+ sensors. It tracks one device's id, manufacturer and latest RSSI, and it
 * lazily creates the receivers that the ANT+ plugin calls back on. When a subclass scans with a
 * MyScanResultReceiver, each new device number that is not already connected is recorded and
 * handed to the subclass's requestConnectToDevice. The device-state receiver then maps plugin
 * states onto sensorState. reset clears readings and scan lists. stop runs reset, blanks the
 * device details, tells the controller and listeners the sensor is gone, and drops the receivers
 * so that the next connection gets new ones.
 */
package com.velvadex.android.sensor.ant;

import android.widget.Toast;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusBikeSpdCadCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sensor.HwSensor;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorType;

import java.util.ArrayList;
import java.util.EnumSet;

import javax.inject.Inject;

public abstract class AntSensor extends HwSensor {
    /**
     * Compared with RequestAccessResult.getIntValue() in onSearchStopped to detect that the scan
     * could not run because a required service is absent.
     */
    private static final int DEPENDENCY_NOT_INSTALLED = -5;
    /**
     * Marks that no RSSI has arrived yet. getSignalStrength reports naText while the field holds
     * this value, and stop restores it.
     */
    private static final int NULL_SIGNAL_STRENGTH = 9000;

    @Inject
    @ForApplication
    BaseApplication context;
    @Inject
    HwSensorController hwSensorController;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    private String deviceId = naText;
    private String deviceManufacturer;
    private int latestSignalStrength = NULL_SIGNAL_STRENGTH;
    private MyScanResultReceiver scanResultReceiver;
    private MyDeviceStateChangeReceiver deviceStateChangeReceiver;
    private MyRssiEventReceiver rssiEventReceiver;
    /**
     * Devices the scan reported as already connected. They are recorded here, but no connection to
     * them is requested.
     */
    private ArrayList<AsyncScanController.AsyncScanResultDeviceInfo> alreadyConnectedDeviceInfos = new ArrayList<>();
    /**
     * Devices this sensor asked to connect to in the current session. onSearchResult uses the list
     * to ignore repeat reports, and reset empties both lists.
     */
    private ArrayList<AsyncScanController.AsyncScanResultDeviceInfo> scannedDeviceInfos = new ArrayList<>();

    public void setHwSensorController(HwSensorController hwSensorController) {
        this.hwSensorController = hwSensorController;
    }

    @Override
    public void pause() {
    }

    @Override
    public void start() {
    }

    @Override
    public void reset() {
        // Only the aggregate readings are blanked; a subclass's INSTANT value keeps whatever it
        // last showed.
        for (HwSensorData hwSensorData : data) {
            hwSensorData.setReading(HwSensorData.DataType.AVERAGE, naText);
            hwSensorData.setReading(HwSensorData.DataType.MIN, naText);
            hwSensorData.setReading(HwSensorData.DataType.MAX, naText);
            hwSensorData.setReading(HwSensorData.DataType.COUNT, naText);
        }

        alreadyConnectedDeviceInfos.clear();
        scannedDeviceInfos.clear();

        notifyDataUpdate(false);
    }

    @Override
    public void stop() {
        // The state stays SENSOR_DISCONNECTING while reset runs, which in subclasses also closes
        // the plugin handle and scan controller. Only after that does it become
        // SENSOR_DISCONNECTED.
        sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTING;

        reset();
        sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
        deviceId = naText;
        deviceManufacturer = naText;
        latestSignalStrength = NULL_SIGNAL_STRENGTH;

        // Unregisters exactly the types the subclass lists in getDataUpdateTypes.
        hwSensorController.removeDataUpdateTypes(getId(), getDataUpdateTypes());
        notifyConnectionStateChange(false);

        // Clearing these makes the lazy getters below build new receivers for the next connection.
        scanResultReceiver = null;
        deviceStateChangeReceiver = null;
        rssiEventReceiver = null;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDeviceManufacturer() {
        // Null (the initial value) and empty both fall back to naText, so callers get a
        // displayable string.
        if (deviceManufacturer != null && deviceManufacturer.length() > 0) {
            return deviceManufacturer;
        }
        return naText;
    }

    @Override
    public String getSignalStrength() {
        if (latestSignalStrength == NULL_SIGNAL_STRENGTH) {
            return naText;
        }
        return String.valueOf(latestSignalStrength);
    }

    /**
     * Creates the receiver once and reuses it until stop clears it.
     */
    public MyScanResultReceiver getScanResultReceiver() {
        if (scanResultReceiver == null) {
            scanResultReceiver = new MyScanResultReceiver();
        }
        return scanResultReceiver;
    }

    public abstract void requestConnectToDevice(AsyncScanController.AsyncScanResultDeviceInfo scanResultDeviceInfo, boolean warnOnVerificationFailure);

    public MyDeviceStateChangeReceiver getDeviceStateChangeReceiver() {
        if (deviceStateChangeReceiver == null) {
            deviceStateChangeReceiver = new MyDeviceStateChangeReceiver();
        }
        return deviceStateChangeReceiver;
    }

    public MyRssiEventReceiver getRssiEventReceiver() {
        if (rssiEventReceiver == null) {
            rssiEventReceiver = new MyRssiEventReceiver();
        }
        return rssiEventReceiver;
    }

    @Override
    public void installSupportingService() {
        Toast.makeText(context, context.getResources().getString(R.string.antServiceRequired), Toast.LENGTH_LONG).show();
    }

    public abstract HwSensorType[] getDataUpdateTypes();

    private class MyRssiEventReceiver implements AntPlusCommonPcc.IRssiReceiver {
        @Override
        public void onRssiData(final long estTimestamp, final EnumSet<EventFlag> eventFlags, final int rssi) {
            // Stored raw; getSignalStrength turns it into text only when asked.
            latestSignalStrength = rssi;
        }
    }

    private class MyDeviceStateChangeReceiver implements AntPluginPcc.IDeviceStateChangeReceiver {
        @Override
        public void onDeviceStateChange(final DeviceState deviceState) {

            // Only CLOSED and TRACKING change sensorState. Any other plugin state leaves it as it
            // is, and no listener is notified from here.
            switch (deviceState) {
                case CLOSED:
                    sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
                    break;
                case TRACKING:
                    sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;
                    break;
                default:
                    break;
            }
        }
    }

    class MyScanResultReceiver implements AsyncScanController.IAsyncScanResultReceiver, AntPlusBikeSpdCadCommonPcc.IBikeSpdCadAsyncScanResultReceiver {
        /**
         * Forwarded to requestConnectToDevice as warnOnVerificationFailure; it stays false unless
         * setCombo is called.
         */
        private boolean isCombo = false;

        MyScanResultReceiver() {
            isCombo = false;
        }

        void setCombo(boolean isCombo) {
            this.isCombo = isCombo;
        }

        @Override
        public void onSearchStopped(RequestAccessResult requestAccessResult) {
            // Any other reason for the search stopping is ignored.
            if (requestAccessResult.getIntValue() == DEPENDENCY_NOT_INSTALLED) {
                hardwareState = HwSensorController.HardwareState.HARDWARE_NEED_SUPPORTING_SERVICE;
                notifyHardwareStateChange(false);
            }
        }

        @Override
        public void onSearchResult(AntPlusBikeSpdCadCommonPcc.BikeSpdCadAsyncScanResultDeviceInfo bikeSpdCadAsyncScanResultDeviceInfo) {
            // Bike speed/cadence scan results are unwrapped to their common device info, so both
            // kinds of scan share one path.
            onSearchResult(bikeSpdCadAsyncScanResultDeviceInfo.resultInfo);
        }

        @Override
        public void onSearchResult(AsyncScanController.AsyncScanResultDeviceInfo asyncScanResultDeviceInfo) {
            boolean deviceFound = false;
            // A device counts as seen only if its ANT device number is already in
            // scannedDeviceInfos; alreadyConnectedDeviceInfos is not searched.
            for (AsyncScanController.AsyncScanResultDeviceInfo scanResultDeviceInfo : scannedDeviceInfos) {
                if (scanResultDeviceInfo.getAntDeviceNumber() == asyncScanResultDeviceInfo.getAntDeviceNumber()) {
                    deviceFound = true;
                    break;
                }
            }

            // if scan result has been seen, return, don't do anything
            if (deviceFound) {
                return;
            }

            // record device number
            if (asyncScanResultDeviceInfo.isAlreadyConnected()) {
                alreadyConnectedDeviceInfos.add(asyncScanResultDeviceInfo);
            } else {
                scannedDeviceInfos.add(asyncScanResultDeviceInfo);
                // deviceId follows the newest device number tried, so 12345 becomes "12345" before
                // the connection result is known.
                deviceId = Integer.toString(asyncScanResultDeviceInfo.getAntDeviceNumber());

                // Connect to device
                requestConnectToDevice(asyncScanResultDeviceInfo, isCombo);
            }

        }
    }
}
