/*
 * Static helpers for an Atlas device's test mode. One reads the value from the advertisement scan
 * record; the other writes a new value over a live connection.
 */
package com.ua.belrefen.autodetect;

import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteStandbyCallback;
import com.ua.belrefen.common.AtlasV2Connection;
import com.ua.belrefen.deviceinfo.AtlasV2DeviceInfoFeature;
import com.ua.belrefen.scan.AtlasAdData;
import com.ua.belrefen.scan.AtlasAdDataUtil;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleDevice;

public class AutoDetectDeviceUtil {

    private static final String TAG = AutoDetectDeviceUtil.class.getSimpleName();

    public static void resetTestMode(DeviceConnection connection, AtlasDeviceInfoWriteStandbyCallback callback) {
        if (connection != null && callback != null) {
            // Only an AtlasV2Connection is handled, since the write goes through its
            // AtlasV2DeviceInfoFeature. Any other connection, or a null argument, is only logged,
            // and the callback is never called.
            if (connection instanceof AtlasV2Connection) {
                connection.getFeature(AtlasV2DeviceInfoFeature.class)
                        .writeTestMode((byte) 0x05, callback);
            } else {
                DeviceLog.warn(TAG + "- DeviceConnection is not valid connection");
            }
        } else {
            DeviceLog.error(TAG + "- Connection or callback is null");
        }
    }

    public static boolean isDeviceTestMode99(BleDevice device) {
        // Stays false unless the scan record parses and its test-mode field equals 0x99. A null
        // device, a missing record or a failed parse each log an error and return false.
        boolean isCharged = false;
        if (device != null && device.getScanRecord() != null) {
            byte[] scanRecord = device.getScanRecord();
            AtlasAdData adData = AtlasAdDataUtil.parseAdDataFromScanRecord(scanRecord);
            if (adData == null) {
                DeviceLog.error(TAG + "- AtlasAdData was not parsed successfully");
            } else {
                isCharged = adData.getTestMode() == 0x99;
            }
        } else {
            DeviceLog.error(TAG + "- Device or device scan record is null");
        }

        return isCharged;
    }

}
