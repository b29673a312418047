/*
 * Decodes one fixed-layout workout record from a byte array at a given start offset. The
 * constructor runs the parse helpers in turn: a 4-byte little-endian timestamp, a 2-byte distance,
 * a 15-bit duration that shares a byte with the mile-mode flag, then 12-bit splits packed from
 * offset 8. A null array leaves -1 or null in the fields, and isValid reports such a workout as
 * invalid.
 */
package com.ua.qualevel.workout;

import com.ua.dalnelia.DeviceLog;

public class AtlasWorkout {
    private static final String TAG = AtlasWorkout.class.getSimpleName();

    private static final int INITIAL_PRIME_SEED = 11;
    private static final int DETAIL_PRIME_SEED = 13;
    private static final int DISTANCE_OFFSET = 4;
    private static final int DURATION_OFFSET = 6;
    private static final int MODE_OFFSET = 7;
    private static final int SPLIT_OFFSET = 8;

    private int timestamp;
    private int distance;
    private int duration;
    private boolean mile_mode;
    private int[] splits;

    public AtlasWorkout(byte[] data, int index) {
        timestamp = -1;
        distance = -1;
        duration = -1;
        splits = null;

        // Order matters: parseSplits reads the mile_mode and distance fields, so both must already
        // be assigned when it runs.
        timestamp = parseTimestamp(data, index);
        distance = parseDistance(data, index);
        duration = parseDuration(data, index);
        mile_mode = parseMode(data, index);
        splits = parseSplits(data, index);
    }

    /**
     * Assembles four bytes little-endian from data[index] to data[index + 3], so bytes 01 00 00 00
     * give 1. At least four bytes must follow index or the array access throws, and a fourth byte
     * of 0x80 or more makes the result negative.
     */
    private int parseTimestamp(byte[] data, int index) {
        int timeStamp = -1;
        if (data == null) {
            DeviceLog.error("%S Byte array is null, cannot parse Timestamp.", TAG);
        } else {
            timeStamp = 0;

            for (int i = 0; i < 4; i++) {
                int tmp = ((int) data[index + i] & 0xFF);
                tmp <<= (i * 8);
                timeStamp |= tmp;
            }
        }
        return timeStamp;
    }

    private int parseDistance(byte[] data, int index) {
        int totalDistance = -1;

        if (data == null) {
            DeviceLog.error("%S Byte array is null, cannot parse Distance.", TAG);
        } else {
            totalDistance = 0;

            // Distance is little-endian at offsets 4 and 5: bytes 10 27 give 0x2710 = 10000, so a
            // parsed value lies in 0 to 65535 and never equals -1.
            index += DISTANCE_OFFSET;

            int tmp = ((int) data[index] & 0xFF);
            totalDistance |= tmp;

            tmp = ((int) data[index + 1] & 0xFF);
            tmp <<= 8;
            totalDistance |= tmp;
        }
        return totalDistance;
    }

    private int parseDuration(byte[] data, int index) {
        int totalDuration = -1;

        if (data == null) {
            DeviceLog.error("%S Byte array is null, cannot parse Duration.", TAG);
        } else {
            totalDuration = 0;

            // Byte 6 is the low byte and the low seven bits of byte 7 are the high bits: bytes 2C
            // 81 give 0x012C = 300 with the mode bit set, for a range of 0 to 32767.
            index += DURATION_OFFSET;

            int tmp = ((int) data[index] & 0xFF);
            totalDuration |= tmp;

            // the top bit of the second byte holds the mode flag
            tmp = ((((int) data[index + 1] & 0xFF) & ~0x80) << 8);
            totalDuration |= tmp;
        }

        return totalDuration;
    }

    private boolean parseMode(byte[] data, int index) {
        boolean return_mode = false;

        if (data == null) {
            DeviceLog.error("%S Byte array is null, cannot parse Mode.", TAG);
        } else {
            index += MODE_OFFSET;
            // True only when bit 0x80 of byte 7 is set, the bit parseDuration masks out.
            return_mode = (((int) data[index] & 0xFF) & 0x80) == 0x80;
        }
        return return_mode;
    }

    private int[] parseSplits(byte[] data, int index) {
        int[] workout_splits = null;
        if (data == null) {
            DeviceLog.error("%S Byte array is null, cannot parse Splits.", TAG);
        } else {
            int split_count = AtlasWorkoutFeatureUtil.getNumSplits(mile_mode, distance);

            // Needs split_count 12-bit values rounded up to whole bytes after offset 8: 3 splits
            // need (9 + 1) / 2 = 5 bytes. A shorter array leaves splits null so isValid fails,
            // while a count of zero gives an empty array.
            if (data.length >= index + SPLIT_OFFSET + (3 * split_count + 1) / 2) {

                workout_splits = new int[split_count];
                for (int j = 0; j < split_count; j++) {
                    int tmp = 0;

                    int little_index = j & 0x00000001;

                    // splits are packed as 12-bit values, two per three bytes
                    int oddIndex = index + SPLIT_OFFSET + j + (j / 2);

                    // With bytes 34 C2 AB at offset 8, split 0 is 0x34 plus the low nibble 2
                    // shifted up, 0x234, and split 1 is the high nibble C plus 0xAB shifted left
                    // four, 0xABC.
                    if (little_index == 0) { // even indexes for little endian
                        tmp |= ((int) data[oddIndex] & 0x00FF);
                        tmp |= (((int) data[oddIndex + 1] & 0x000F) << 8);
                    } else { // odd indexes
                        tmp |= (((int) data[oddIndex] & 0x00F0) >> 4);
                        tmp |= (((int) data[oddIndex + 1] & 0xFF) << 4);
                    }

                    workout_splits[j] = tmp;
                }
            }
        }

        return workout_splits;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isMileMode() {
        return mile_mode;
    }

    public int[] getSplits() {
        return splits;
    }

    /**
     * Each check only clears the flag, so one sentinel field or a null splits array is enough to
     * make the workout invalid.
     */
    public boolean isValid() {
        boolean validity = true;
        if (timestamp == -1) {
            validity = false;
        }
        if (distance == -1) {
            validity = false;
        }
        if (duration == -1) {
            validity = false;
        }
        if (splits == null) {
            validity = false;
        }

        return validity;
    }

    @Override
    public boolean equals(Object object) {
        boolean equals = false;
        if (object instanceof AtlasWorkout) {
            AtlasWorkout workout = (AtlasWorkout) object;

            // Scalars are compared before splits; two null split arrays count as equal, while one
            // null array or a difference in length or in any element makes them unequal.
            if (this.isMileMode() == workout.isMileMode()) {
                if (this.getDuration() == workout.getDuration()) {
                    if (this.getTimestamp() == workout.getTimestamp()) {
                        if (this.getDistance() == workout.getDistance()) {
                            int[] workoutSplits = workout.getSplits();
                            if (splits == null || workoutSplits == null) {
                                equals = splits == workoutSplits;
                            } else if (splits.length == workoutSplits.length) {
                                equals = true;
                                for (int i = 0; i < splits.length; i++) {
                                    if (splits[i] != workoutSplits[i]) {
                                        equals = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // Folds every field that equals compares, using multiplier 13 from seed 11 with int
        // overflow wrapping, so equal workouts hash alike; mile mode adds 0 when true and 1 when
        // false.
        int hashCode = INITIAL_PRIME_SEED;

        hashCode = (hashCode * DETAIL_PRIME_SEED) + timestamp;
        hashCode = (hashCode * DETAIL_PRIME_SEED) + distance;
        hashCode = (hashCode * DETAIL_PRIME_SEED) + duration;
        hashCode = (hashCode * DETAIL_PRIME_SEED) + distance;
        hashCode = (hashCode * DETAIL_PRIME_SEED) + (mile_mode ? 0 : 1);
        if (splits != null) {
            for (int i : splits) {
                hashCode = (hashCode * DETAIL_PRIME_SEED) + i;
            }
        }

        return hashCode;
    }

    @Override
    public String toString() {
        // A null splits array prints as count -1, setting a failed split parse apart from an empty
        // one.
        String return_string = String.format("timeStamp: %d, totalDistance: %d, totalDuration: %d, isWorkoutInMile: %s, splitTimes count: %d",
                timestamp,
                distance,
                duration,
                (mile_mode ? "YES" : "NO"), (splits == null ? -1 : splits.length));
        return return_string;
    }
}
