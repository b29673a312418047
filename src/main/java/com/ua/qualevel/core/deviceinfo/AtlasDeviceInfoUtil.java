package com.ua.qualevel.core.deviceinfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Utility class for reading device information that has to do with the {@link com.ua.qualevel.core.AtlasConstants#DEVICE_INFO_SERVICE}.
 */
public class AtlasDeviceInfoUtil {

    /**
     * Denotes the first byte of the array.
     */
    private static final int FIRST_BYTE = 0;

    /**
     * Converts the bytes of LE ordered quad bytes into an integer that represent a UA Epoch time.
     * @param data The byte array to parse. Must be at least 4 bytes in length.
     * @return Units of UA Epoch time. -1 if incoming byte array is
     * null, or is shorter than 4 bytes long.
     */
    public static int readDateTimeFromData(byte[] data) {
        int dateTime = -1;
        if (data != null && data.length >= 4){
            // Only the first four bytes are read and any extra bytes are ignored.
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // Without little-endian order the bytes 01 00 00 00 would give 16777216 rather than 1.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            dateTime = buffer.getInt();
        }
        return dateTime;
    }

    /**
     * Reads a byte from the incoming byte array, per the Standby Characteristic.
     * @param data Byte array to parse.
     * @return A 1 if the device is standby, or 0 if not standby. -1 is returned if the incoming
     * byte array is invalid.
     */
    public static int readStandbyFromData(byte[] data) {
        int standby = -1;
        if (data != null && data.length > 0){
            // The byte is signed, so a raw value of 0xFF comes back as -1, the same as the invalid
            // result.
            standby = (int)data[FIRST_BYTE];
        }
        return standby;
    }
}
