package com.ua.belrefen.feature.deviceinfo;

import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * This Utilities class assists with the creating, converting and reading of data being sent to and
 * from the Atlas V2.0 Footpod.
 */
public class AtlasV2DeviceInfoUtil extends AtlasDeviceInfoUtil {


    public static byte[] convertTimeToByteArray(int dateTime){
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // Multi-byte values on the BLE side are little-endian, so the device expects this byte
        // order.
        buffer.order(ByteOrder.LITTLE_ENDIAN); //The BLE Side is Little Endian
        buffer.putInt(dateTime);
        return buffer.array();
    }

    /**
     * Return a human readable message given a status
     */
    public static String getIndicationStatusMessage(byte status) {
        String message;
        switch (status) {
            case 0: message = "Success"; break;
            case 1: message = "Failed: File not found / No data available"; break;
            case 2: message = "Failed: File type not supported"; break;
            case 3: message = "Failed: File Notify not enabled"; break;
            case 4: message = "Failed: Transfer Already in Progress"; break;
            case 5: message = "Failed: Workout in Progress"; break;
            default: message = "Failed: Unknown status";
        }
        return message;
    }

    /**
     * Convert a byte array of length three in little endian to an integer
     */
    public static int toBigEndian(byte[] bytes) {
        // Despite its name, this reads 3 little-endian bytes into a positive int; {0x01,0x02,0x03}
        // gives 0x030201 = 197121. The array must hold at least 3 bytes.
        int result = (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8);
        return (bytes[2] & 0xFF) << 16 | result;
    }

    /**
     * Creates the {@link AtlasLifeStats} class from a byte array (data)
     * @param data the byte array holding the ATLAS V2 lifetime stats
     * @return the {@link AtlasLifeStats} data type.
     */
    public static AtlasLifeStats readLifeStatsFromData(byte[] data) {

        if (data == null) {
            DeviceLog.error("LifeStats data is null");
            return null;
        }

        // Five 3-byte fields make 15 bytes; extra trailing bytes are ignored, but they are kept in
        // the raw data.
        int dataLength = 15;
        if (data.length < dataLength) {
            DeviceLog.error("Insufficient LifeStats data");
            return null;
        }

        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Five consecutive 3-byte values
        byte bytes[] = new byte[3];
        buffer.get(bytes);
        // The stored count is doubled to get the step total; a raw 1000 becomes 2000 steps. The
        // largest raw value, 0xFFFFFF, still fits in an int after doubling.
        int lifetimeMetabolicSteps = toBigEndian(bytes) * 2;

        buffer.get(bytes);
        int lifetimeActiveTime = toBigEndian(bytes);

        buffer.get(bytes);
        int lifetimeWorkoutTime = toBigEndian(bytes);

        buffer.get(bytes);
        // Workout steps are doubled the same way as lifetime steps.
        int lifetimeWorkoutSteps = toBigEndian(bytes) * 2;

        buffer.get(bytes);
        int lifetimeWorkoutDistance = toBigEndian(bytes);

        AtlasLifeStats.Builder builder = new AtlasLifeStats.Builder()
                .setLifetimeSteps(lifetimeMetabolicSteps)
                .setLifetimeActiveTime(lifetimeActiveTime)
                .setLifetimeWorkoutTime(lifetimeWorkoutTime)
                .setWorkoutSteps(lifetimeWorkoutSteps)
                .setWorkoutDistance(lifetimeWorkoutDistance)
                .setRawData(data);

        return builder.build();
    }
}
