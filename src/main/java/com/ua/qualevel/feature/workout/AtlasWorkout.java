package com.ua.qualevel.feature.workout;

import com.ua.dalnelia.DeviceLog;

/**
 * A single workout record parsed from a flat buffer at a given offset; a null buffer leaves
 * sentinel values that isValid reports.
 */
public class AtlasWorkout {

    private static final String TAG = AtlasWorkout.class.getSimpleName();

    // The byte offsets within a workout record.
    private static final int DISTANCE_OFFSET = 4;
    private static final int DURATION_OFFSET = 6;
    private static final int MODE_OFFSET = 7;
    private static final int SPLIT_OFFSET = 8;

    private static final int INITIAL_PRIME_SEED = 11;
    private static final int DETAIL_PRIME_SEED = 13;

    // Fields representative of this workout's data.
    private int timestamp = -1;
    private int distance = -1;
    private int duration = -1;
    private int[] splits = null;
    private boolean mile_mode;

    public AtlasWorkout(final byte[] data, final int offset){
        // Order matters: parseSplits reads mile_mode and distance, so these must be set before it
        // runs.
        this.timestamp = parseTimestamp(data, offset);
        this.distance = parseDistance(data, offset);
        this.duration = parseDuration(data, offset);
        this.mile_mode = parseMode(data, offset);
        this.splits = parseSplits(data, offset);
    }

    /**
     * Parses the timestamp from a packet.
     * @return -1: Error Parsing TimeStamp, Otherwise: Timestamp
     */
    private int parseTimestamp(final byte[] data, int offset){
        if (data == null){
            DeviceLog.error("%S Byte array is null, cannot parse Timestamp.", TAG);
            return -1;
        }

        int value = 0;
        for (int i = 0; i < 4; i++){
            // Little-endian 32-bit read; no bounds check, so the caller must supply at least
            // offset + 4 bytes.
            value |= (data[offset + i] & 0xFF) << (i * 8);
        }
        return value;
    }

    /**
     * Parses the total distance of this workout.
     * @return -1: Error Parsing Byte array, Otherwise: Distance
     */
    private int parseDistance(final byte[] data, int offset){
        if (data == null){
           DeviceLog.error("%S Byte array is null, cannot parse Distance.", TAG);
            return -1;
        }
        int value = 0;
        value |= (data[offset + DISTANCE_OFFSET] & 0xFF);
        value |= (data[offset + DISTANCE_OFFSET + 1] & 0xFF) << 8;
        return value;
    }

    /**
     * Parses the total duration of this workout. (Most significant bit removed)
     * @return -1: Error parsing Byte array, Otherwise: Duration
     */
    private int parseDuration(final byte[] data, int offset){
        if (data == null){
            DeviceLog.error("%S Byte array is null, cannot parse Duration.", TAG);
            return -1;
        }
        int value = 0;
        value |= (data[offset + DURATION_OFFSET] & 0xFF);
        // Clearing 0x80 in the high byte drops the mile flag, so duration stays within 0..32767.
        value |= ((data[offset + DURATION_OFFSET + 1] & 0xFF) & (~0x80)) << 8;
        return value;
    }

    /**
     * Parses the mode of this workout.
     * @return True: Mile-mode, False: Not Mile-mode
     */
    private boolean parseMode(final byte[] data, int offset){
        if (data == null){
            DeviceLog.error("%S Byte array is null, cannot parse Mode.", TAG);
            return false;
        }
        // Reads the same bit that parseDuration clears, because byte 7 is the high byte of the
        // duration field.
        return (data[offset + MODE_OFFSET] & 0x80) == 0x80;
    }

    /**
     * Parses an array of splits for each kilometer or mile in this workout.
     * @return null: Error parsing split times, Otherwise: An integer array of splitTimes.
     */
    private int[] parseSplits(final byte[] data, int offset){
        if (data == null){
            DeviceLog.error("%S Byte array is null, cannot parse Splits.", TAG);
           return null;
        }
        int splitCount = AtlasV1WorkoutUtil.getNumSplits(mile_mode, distance);

        if (data.length < offset + splitCount){
            return null;
        }
        if (splitCount > 0){
            int last = splitCount - 1;
            // The last split at index k ends at byte SPLIT_OFFSET + k + k/2 + 1; for 3 splits,
            // k=2, so bytes through offset+8+2+1+1 are needed.
            if (data.length < offset + SPLIT_OFFSET + last + (last / 2) + 2){
                return null;
            }
        }
        int[] splitTimes = new int[splitCount];
        int byte_offset;
        int value;
        for (int i = 0; i < splitCount; i++){
            // Splits are packed as 12-bit values, two per 3 bytes; i/2 skips the extra byte used
            // by each earlier pair.
            byte_offset = i + offset + SPLIT_OFFSET + (i / 2);
            value = 0;

            // An even split takes a full low byte plus the low nibble of the next byte; an odd
            // split takes the high nibble plus the following full byte.
            if ((i & 1) == 0){
                value |= data[byte_offset] & 0xFF;
                byte_offset += 1;
                value |= (data[byte_offset] & 0x0F) << 8;
            }else{
                value |= (data[byte_offset] & 0xF0) >> 4;
                byte_offset += 1;
                value |= (data[byte_offset] & 0xFF) << 4;
            }

            splitTimes[i] = value;
        }
        return splitTimes;
    }

    /**
     * Gets the timestamp for this workout.
     */
    public int getTimestamp(){
        return timestamp;
    }

    /**
     * Gets the total distance that was run/walked.
     */
    public int getDistance(){
        return distance;
    }

    /**
     * Gets the total Duration of the workout.
     */
    public int getDuration(){
        return duration;
    }

    /**
     * Returns whether this workout was in Miles or kilometers.
     * @return True if this workout was in miles, False if not.
     */
    public boolean isMileMode(){
        return mile_mode;
    }

    /**
     * Gets the array of split times for this workout.
     * @return An int array.
     */
    public int[] getSplits(){
        return splits;
    }

    /**
     * Checks if the workout is sound.
     * @return True: There isn't any corrupt/missing data. False: There is corrupt/missing data.
     */
    public boolean isValid(){
        boolean isValid = true;

        //determine if data was set correctly
        if (this.timestamp == -1 || this.distance == -1
                || this.duration == -1 || this.splits == null){
            isValid = false;
        }

        return isValid;
    }

    /**
     * Returns whether AtlasWorkout passed in is equal to this AtlasWorkout.
     */
    @Override
    public boolean equals(final Object o){
        if (!(o instanceof AtlasWorkout)){
            return false;
        }
        AtlasWorkout r = (AtlasWorkout) o;
        //Check Compare Mode
        if (this.isMileMode() != r.isMileMode()){
            return false;
        }
        //Check Compare Duration
        if (this.getDuration() != r.getDuration()){
            return false;
        }
        //Check Compare Timestamp
        if (this.getTimestamp() != r.getTimestamp()){
            return false;
        }
        //Check Compare Distance
        if (this.getDistance() != r.getDistance()){
            return false;
        }
        int[] compSplits = r.getSplits();
        if (this.splits == null || compSplits == null) {
            return this.splits == compSplits;
        }
        //Check Compare Splits length.
        if (this.splits.length != compSplits.length) {
            return false;
        }
        //Check Compare Splits
        for (int i = 0; i < this.splits.length; i++){
            if (this.splits[i] != compSplits[i]){
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode(){
        int result = INITIAL_PRIME_SEED;
        // distance is mixed in twice; the result still agrees with equals, since equal objects
        // give equal hashes.
        result = DETAIL_PRIME_SEED * result + this.timestamp;
        result = DETAIL_PRIME_SEED * result + this.distance;
        result = DETAIL_PRIME_SEED * result + this.duration;
        result = DETAIL_PRIME_SEED * result + this.distance;
        result = DETAIL_PRIME_SEED * result + (this.mile_mode ? 0 : 1);
        if (this.splits != null) {
            for (int s : this.splits){
                result = DETAIL_PRIME_SEED * result + s;
            }
        }
        return result;
    }

    /**
     * Returns a description of the Workout.
     * @return Workout information with the labels.
     */
    @Override
    public String toString(){
        return String.format("timeStamp: %d, totalDistance: %d, totalDuration: %d, " +
                "isWorkoutInMile: %s, splitTimes count: %d",
                timestamp,
                distance,
                duration,
                (this.mile_mode ? "YES" : "NO"),
                (this.splits == null ? null : this.splits.length));
    }
}
