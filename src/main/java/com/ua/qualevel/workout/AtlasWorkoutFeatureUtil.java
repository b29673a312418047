/*
 * Decodes fields of workout characteristic data and packets using little-endian reads, and
 * estimates how many packets a workout transfer takes. getPacketsInWorkout ties the others
 * together: it reads distance and duration from the header packet and takes the mile flag from the
 * duration field. It then counts whole-unit splits and turns the bytes those splits need into a
 * packet count, using the header and per-packet capacities in AtlasV1Constants. The packet readers
 * return -1 when input is null or too short for their field.
 */
package com.ua.qualevel.workout;

import com.ua.qualevel.AtlasV1Constants;
import com.ua.qualevel.deviceinfo.AtlasBleUtil;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class AtlasWorkoutFeatureUtil {

    private static final String TAG = AtlasWorkoutFeatureUtil.class.getSimpleName();

    public static int getWorkoutStateFromData(UUID characteristicUUID, byte[] data) {
        int currentState = -1;
        if (data != null && AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE, characteristicUUID)) {
            // Expects at least one byte; for example, 0x35 gives workout state 5 and auto start
            // state 3.
            byte b = data[0];

            // Low nibble holds the workout state, high nibble the auto start state
            currentState = (b)& 0x0f;
            int currentAutoStartState = (b >> 4) & 0x0f;

            DeviceLog.info("Current auto start state: %x2", currentAutoStartState);
        }
        return currentState;
    }

    public static int getPacketIndex(byte[] data) {
        int packetIndex = -1;
        if (data != null && data.length >= 2) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            // The mask keeps the 16-bit index unsigned: bytes 0x01 0xFF read as 0xFF01, which is
            // 65281 and not a negative short.
            packetIndex = byteBuffer.getShort() & 0xffff;
        }
        return packetIndex;
    }

    public static int getPacketsInWorkout(byte[] data) {
        int numPackets = -1;
        if (data != null && data.length >= 3) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            // With fewer than 8 bytes the distance is -1, and with fewer than 10 the duration is
            // -1; a distance of -1 yields zero splits in either mode.
            int totalDistanceMeters = getDistanceFromPacket(data);
            int durationData = getDurationFromPacket(data);

            boolean isMileMode = isMileMode(durationData);
            int numSplits = getNumSplits(isMileMode, totalDistanceMeters);
            // Splits are packed two to every three bytes, and an odd last split takes two bytes;
            // for example, 5 splits need 2*3+2 = 8 bytes.
            int bytesNeededForSplits = ((numSplits / 2) * 3);
            if (numSplits % 2 != 0) {
                bytesNeededForSplits += 2;
            }

            numPackets = 1;
            // The header packet holds the first split bytes itself, so only the overflow needs
            // extra packets, with any remainder rounded up.
            if (bytesNeededForSplits > AtlasV1Constants.SPLIT_BYTES_IN_HEADER) {
                bytesNeededForSplits -= AtlasV1Constants.SPLIT_BYTES_IN_HEADER;

                numPackets += (bytesNeededForSplits / AtlasV1Constants.SPLIT_BYTES_IN_PACKET);
                if (bytesNeededForSplits % AtlasV1Constants.SPLIT_BYTES_IN_PACKET != 0) {
                    numPackets += 1;
                }
            }
        }
        return numPackets;
    }

    public static int getDistanceFromPacket(byte[] packet) {
        int distance = -1;
        if(packet != null && packet.length >= 8) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(packet);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            distance = byteBuffer.getShort(AtlasV1Constants.DISTANCE_BYTE_OFFSET) & 0xffff;
        }
        return distance;
    }

    public static int getDurationFromPacket(byte[] packet) {
        int duration = -1;
        if(packet != null && packet.length >= 10) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(packet);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            duration = byteBuffer.getShort(AtlasV1Constants.DURATION_BYTE_OFFSET) & 0xffff;
        }
        return duration;
    }

    public static int getNumSplits(boolean isMileMode, int totalDistanceMeters) {
        int numSplits;
        if(isMileMode) {
            // Only completed units count: 5000 m is 3.107 miles, giving 3 splits, or 5 kilometre
            // splits.
            double numMiles = (totalDistanceMeters / 1609.344);
            numSplits = (int) numMiles;
        } else {
            int numKilometers = totalDistanceMeters / 1000;
            numSplits = numKilometers;
        }
        return numSplits;
    }

    public static boolean isMileMode(int durationData) {
        // The mile flag is a bit inside the duration field, so callers must pass the raw duration
        // value.
        return (durationData & AtlasV1Constants.MILE_MODE_MASK) != 0;
    }
}
