package com.ua.dalnelia.ble.feature.running.characteristic;

import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.feature.running.model.RscFeature;

/**
 * Parses the RSC Feature and Sensor Location characteristics.
 */
public final class BleRscFeature {

    private BleRscFeature() {
    }

    /** The feature bits (uint16, little endian); all unsupported for empty data. */
    public static RscFeature getRscFeature(byte[] data) {
        int flags = 0;
        if (data != null && data.length >= 2) {
            flags = BleUtil.getUnsignedInt(data[0], data[1]);
        } else if (data != null && data.length == 1) {
            flags = data[0] & 0xFF;
        }
        return new RscFeature(
                BleUtil.checkThatFlagIsSet(flags, 0),
                BleUtil.checkThatFlagIsSet(flags, 1),
                BleUtil.checkThatFlagIsSet(flags, 2),
                BleUtil.checkThatFlagIsSet(flags, 3),
                BleUtil.checkThatFlagIsSet(flags, 4));
    }

    /** The sensor location value, or -1 for empty data. */
    public static int getSensorLocationFromData(byte[] data) {
        if (data == null || data.length == 0) {
            return -1;
        }
        return data[0] & 0xFF;
    }
}
