package com.ua.dalnelia.ble.feature.battery;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;

/**
 * Parses the Battery Level characteristic: one unsigned byte, 0 to 100 percent.
 */
public final class BleBatteryUtil {

    private BleBatteryUtil() {
    }

    /** The measurement, or null for empty data or a level above 100. */
    public static BatteryMeasurement getBatteryLevelFromData(byte[] data) {
        if (data == null || data.length == 0) {
            DeviceLog.error("Empty battery data, cannot parse.");
            return null;
        }
        int level = data[0] & 0xFF;
        if (level > 100) {
            DeviceLog.error("Battery level %d out of range", level);
            return null;
        }
        return new BatteryMeasurement(level, System.currentTimeMillis());
    }
}
