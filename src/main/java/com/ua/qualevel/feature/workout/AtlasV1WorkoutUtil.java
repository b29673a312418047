package com.ua.qualevel.feature.workout;

import com.ua.qualevel.AtlasV1Constants;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Workout utility methods for Atlas
 */
public class AtlasV1WorkoutUtil {

    private static final  String TAG = AtlasV1WorkoutUtil.class.getSimpleName();

    /**
     * Returns the Atlas workout state that is current represented in the given UUID's byte array.
     */
    public static AtlasWorkoutState getWorkoutState(final byte[] data){
        if (data == null){
            return AtlasWorkoutState.UNKNOWN;
        }

        // The workout state lives in the low nibble of the first byte; the high nibble carries the
        // auto start state, so both getters can read the same byte.
        final int flag = data[0] & 0x0F;
        DeviceLog.info(TAG + "- current workout state: %x2", flag);

        switch(flag){
            case 0x00:
                return AtlasWorkoutState.INACTIVE;

            case 0x01:
            case 0x02:
            case 0x03:
                return AtlasWorkoutState.ACTIVE;

            default:
                return AtlasWorkoutState.UNKNOWN;
        }
    }

    /**
     * Returns the Atlas auto start state that is current represented in the given UUID's byte array.
     */
    public static AtlasAutoStartState getAutoStartState(final byte[] data){
        if (data == null) {
            return AtlasAutoStartState.UNKNOWN;
        }

        // The high nibble of the first byte; for example 0x31 yields 3 (ARMED), while its low
        // nibble 1 means ACTIVE.
        final int flag = (data[0] >> 4) & 0x0F;
        DeviceLog.info("Current auto start state: %x2", flag);

        switch(flag){
            case 0x00:
                return AtlasAutoStartState.DISABLED;
            case 0x01:
                return AtlasAutoStartState.ACTIVITY_MODE_ENABLED;
            case 0x02:
                return AtlasAutoStartState.RSC_MODE_ENABLED;
            case 0x03:
                return AtlasAutoStartState.ARMED;
            case 0x04:
                return AtlasAutoStartState.STARTED;
            case 0x05:
                return AtlasAutoStartState.STOP_SEQUENCE_STARTED;
            default:
                return AtlasAutoStartState.UNKNOWN;
        }
    }

    /**
     * Gets the packet index of the given packet.
     */
    public static int getPacketIndex(byte[] packet){
        if (packet == null){
            return -1;
        }

        if (packet.length < 2){
            return -1;
        }

        ByteBuffer buffer = ByteBuffer.wrap(packet);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Masking with 0xFFFF keeps the 16-bit index unsigned, so bytes 0xFF 0xFF give 65535
        // rather than -1.
        return buffer.getShort() & 0xFFFF;
    }

    /**
     * Method to determine the number of packets in this workout.
     * @return The number of packets of the workout described by the header packet in data
     */
    public static int getPacketsInWorkout(byte[] data){
        if (data == null){
            return -1;
        }

        if (data.length < 3){
            return -1;
        }

        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Distance and duration are read from fixed offsets in the header packet, and they return
        // -1 if the packet is shorter than 8 or 10 bytes.
        int distance = getDistanceFromPacket(data);
        int duration = getDurationFromPacket(data);
        boolean mileMode = isMileMode(duration);

        // The header holds 10 bytes of split data, and each later packet adds 18 bytes; two 12-bit
        // splits fill 3 bytes, and an odd last split takes 2.
        int splitCount = getNumSplits(mileMode, distance);
        int pac_count = 1;
        int size = AtlasV1Constants.SPLIT_BYTES_IN_PACKET;
        int first_offset = AtlasV1Constants.SPLIT_BYTES_IN_HEADER;
        // For example, 11 km gives 11 splits: 5 pairs take 15 bytes plus 2 for the last split, 17
        // in all; 17 - 10 = 7 spare bytes, so 2 packets.
        int workout_size = ((splitCount / 2) * 3);

        if (splitCount % 2 != 0){
            workout_size += 2;
        }

        if (workout_size > first_offset){
            workout_size -= first_offset;
            pac_count += workout_size / size;
            if (workout_size % size != 0){
                pac_count++;
            }
        }
        return pac_count;
    }

    /**
     * Gets the total distance of the workout.
     */
    public static int getDistanceFromPacket(final byte[] firstPacket){
        if (firstPacket == null){
            return -1;
        }

        if (firstPacket.length < 8){
            return -1;
        }

        ByteBuffer buffer = ByteBuffer.wrap(firstPacket);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Get distance from the packet.
        return buffer.getShort(AtlasV1Constants.DISTANCE_BYTE_OFFSET) & 0xFFFF;
    }

    /**
     * Gets the total duration of the workout (with mile mode flag)
     */
    public static int getDurationFromPacket(final byte[] firstPacket){
        if (firstPacket == null){
            return -1;
        }

        if (firstPacket.length < 10){
            return -1;
        }

        ByteBuffer buffer = ByteBuffer.wrap(firstPacket);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        //Get Duration from the packet.
        return buffer.getShort(AtlasV1Constants.DURATION_BYTE_OFFSET) & 0xFFFF;
    }

    /**
     * Calculates the number of splits in the workout.
     */
    public static int getNumSplits(boolean milemode, int totalDistance){
        if (milemode){
            // 1609.344 is metres per mile; the cast truncates, so 3000 m in mile mode gives 1
            // split.
            return (int) (totalDistance / 1609.344);
        }
        return totalDistance / 1000;
    }

    /**
     * Returns whether this workout was completed in miles or kilometers based on the most
     * significant bit of the 2nd byte.
     */
    public static boolean isMileMode(final int duration){
        // The top bit of the 16-bit duration field is the mile flag, not part of the time.
        return ((duration & AtlasV1Constants.MILE_MODE_MASK) != 0);
    }
}
