package com.ua.qualevel.feature.deviceinfo;

import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class AtlasV1DeviceInfoUtil extends AtlasDeviceInfoUtil {

    private static final String TAG = "AtlasV1DeviceInfoUtil";
    private static final int DATE_NUM_BYTES = 4;
    private static final int BYTE_SHIFT = 8;
    private static final int BYTE_MASK = 0xFF;

    /**
     * Returns null for null data or for a UUID other than the setup characteristic.
     */
    public static AtlasSetupData readSetupDataFromData(UUID requestedCharUuid, byte[] data) {
        if (data == null) {
            return null;
        } else if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_SETUP, requestedCharUuid)) {
            return new AtlasSetupData(data);
        } else {
            return null;
        }
    }

    /**
     * Compares two byte arrays to assess if both contain identical values.
     * This method checks the length of both arrays and then verifies if all the contents
     * are identical. Once this has been verified, the boolean result will be true.
     *
     * The order of the arguments does not matter
     *
     * @param dataA - first array
     * @param dataB - second array
     * @return true if the length and contents match, else false.
     */
    public static boolean verifyTestDataResponse(byte[] dataA, byte[] dataB) {
        // Throws if either array is null. Every byte is checked, with no early exit on the first
        // mismatch.
        int lengthA = dataA.length;
        int lengthB = dataB.length;
        boolean result = true;

        if (lengthB != lengthA) {
            result = false;
        } else {
            for (int i = 0; i < lengthA; i++) {
                if (dataB[i] != dataA[i]) {
                    result = false;
                }
            }
        }
        return result;
    }

    public static AtlasLifeStats readLifeStatsFromData(byte[] data) {
        if (data == null) {
            DeviceLog.error("Life Stats data is null");
            return null;
        }

        // Needs 8 bytes: a 4-byte int followed by two 2-byte shorts, all little-endian. Any extra
        // bytes are ignored.
        if (data.length < 8) {
            DeviceLog.error("Insufficient Life Stats Data");
            return null;
        }

        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // The stored count is doubled here, so a raw value of 1000 gives 2000 steps. Raw values
        // above about 1.07 billion overflow int.
        int lifetimeSteps = buffer.getInt() * 2;
        // Masking reads the shorts as unsigned, so 0xFFFF gives 65535 rather than -1.
        int lifetimeActiveTime = buffer.getShort() & 0xffff;
        int lifetimeWorkoutTime = buffer.getShort() & 0xffff;

        AtlasLifeStats lifeStats = new AtlasLifeStats.Builder()
                .setLifetimeSteps(lifetimeSteps)
                .setLifetimeActiveTime(lifetimeActiveTime)
                .setLifetimeWorkoutTime(lifetimeWorkoutTime)
                .setRawData(data)
                .build();

        return lifeStats;
    }

    public static byte[] convertTimeToByteArray(int time) {
        byte[] data = new byte[DATE_NUM_BYTES];
        for (int i = 0; i < DATE_NUM_BYTES; ++i) {
            // Arithmetic shift keeps the sign of negative times; only the low 4 bytes are kept, so
            // the sign bits do not leak into the output.
            data[i] = (byte)(time & 0xff);
            time = time >> BYTE_SHIFT;
        }
        return data;
    }

}
