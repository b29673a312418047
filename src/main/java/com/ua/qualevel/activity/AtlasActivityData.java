package com.ua.qualevel.activity;

import com.ua.dalnelia.DeviceLog;

/**
 * This is the data model for an activity data. This is the activity feature for UA/ Atlas SDK.
 */
public class AtlasActivityData {

    private static String TAG = "AtlasActivityData";
    private static int STRIDES_PER_BYTE = 2;
    private static int STRIDES_PER_PACKET = 36;
    private static int PACKET_SIZE = 20;
    private static int MINUTES_IN_INTERVAL = 15;
    private static int SECONDS_IN_INTERVAL = 900;
    private static int DATA_BYTES_PER_PACKET = 18;
    private static int TIME_SIZE = 4;
    private static int TIME_OFFSET = 3;
    private static int STRIDES_OFFSET = 2;
    private static int HIGH_STRIDE_MASK = 0xF0;
    private static int LOW_STRIDE_MASK = 0x0F;
    private static int HIGH_BLOCK_INDEX = 1;
    private static int LOW_BLOCK_INDEX = 0;
    private static int BYTE_MASK = 0xff;
    private static int BYTE_SHIFT = 8;
    private static int HALF_BYTE_SHIFT = 4;
    private int start_time;
    private int mNumStrides; //max number of numStrides in all data files
    private AtlasActivity[] mActivities;
    private byte[] mActivityData; //data without index
    private byte[][] mRawData; //data with index
    private int mCount;

    AtlasActivityData(final int minutes) {
        // One stride slot per 15-minute interval, rounded down; e.g. 100 minutes gives 6 slots.
        // Under 15 minutes leaves every array null.
        mNumStrides = minutes / MINUTES_IN_INTERVAL;
        if (mNumStrides > 0) {
            mCount = AtlasActivityFeatureUtil.getNumPackets(minutes);
            mRawData = new byte[mCount][];
            // Two 4-bit stride counts share one byte, so 6 slots need 3 bytes; an odd slot count
            // drops the last slot.
            mActivityData = new byte[mNumStrides / STRIDES_PER_BYTE];
        }
    }

    /**
     * This method adds the incoming notification data packet to the processing stack
     */
    public void addDataPacket(final byte[] bytes) {
        if (bytes == null) {
            DeviceLog.error("%S Array null, not adding.", TAG);
        } else if (bytes.length <= HIGH_BLOCK_INDEX) {
            DeviceLog.error("%S Array too short[%d], not adding.", TAG, bytes.length);
        } else {
            int index = getIndex(bytes);
            int byte_length = bytes.length;
            if (mRawData == null || index < 0 || index >= mRawData.length) {
                DeviceLog.error("%S Index in array[%d] out of range of mRawData array, not adding.", TAG, index);
            } else if (isTimeStamp(index, byte_length)) {
                mRawData[index] = bytes;
                if (byte_length >= TIME_OFFSET + TIME_SIZE) {
                    start_time = parseTimeStamp(bytes);
                } else {
                    DeviceLog.error("%S Timestamp packet too short[%d], not parsing.", TAG, byte_length);
                }
            } else if (index + 1 >= mRawData.length || mActivityData == null) {
                DeviceLog.error("%S Index in array[%d] greater than length of mRawData array[%d], not adding.", TAG, index, mRawData.length);
            } else { //this is strides data
                mRawData[index + 1] = bytes; //there are 18 bytes of strides data in each packet, add with 2 byte offset
                // Each stride packet carries up to 18 data bytes after a 2-byte index, so packet n
                // fills bytes n*18 onward; writes stop at the end of mActivityData.
                int activityIndex = index * DATA_BYTES_PER_PACKET;
                for (int i = 0; i < byte_length - STRIDES_OFFSET && i < DATA_BYTES_PER_PACKET
                        && activityIndex + i < mActivityData.length; i++) {
                    mActivityData[activityIndex + i] = bytes[STRIDES_OFFSET + i];
                }
            }
        }
    }

    private boolean isTimeStamp(int index, int byte_length) {
        boolean isTimeStamp = false;
        // A timestamp packet has index 0 and is shorter than a full 20-byte packet.
        if (index == 0 && byte_length < PACKET_SIZE) {
            if (mCount > 2) { //more than one packet of strides
                isTimeStamp = true;
            } else if (mCount == 2 && start_time == 0) { //one packet of strides
                isTimeStamp = true;
            }
        }
        return isTimeStamp;
    }

    /**
     * Reads 4 bytes from offset 3 as a big-endian unsigned value; a value of 2^31 or more wraps
     * negative in the int.
     */
    private int parseTimeStamp(byte[] timeInBytes) {
        int currentTimeInSeconds = 0;
        for (int index = 0; index < TIME_SIZE; index++) {
            currentTimeInSeconds <<= BYTE_SHIFT;
            currentTimeInSeconds |= (int) (timeInBytes[TIME_OFFSET + index] & BYTE_MASK);
        }
        return currentTimeInSeconds;
    }

    /**
     * @param bytes - Value obtained from Activity Data UUID
     * @return integer value that contains the index for the particular arrays. -1 if array is null
     */
    public int getIndex(byte[] bytes) {
        int index;
        if (bytes == null) {
            index = -1;
        } else {
            // Index is little-endian: byte 1 is the high byte, byte 0 the low, giving 0 to 65535.
            index = (bytes[HIGH_BLOCK_INDEX] & BYTE_MASK);
            index <<= BYTE_SHIFT;
            index = index | (bytes[LOW_BLOCK_INDEX] & BYTE_MASK);
        }
        return index;
    }

    /**
     * @param activity_data - value gotten from reading the activity
     * @return Array of Activities ( an activity is just a time:strides pair
     */
    private AtlasActivity[] parseActivities(byte[] activity_data) {
        AtlasActivity[] mCurrentActivities;
        if (activity_data == null) {
            DeviceLog.error("%s bytes array null, cannot parse.", TAG);
            mCurrentActivities = null;
        } else {
            int numActivities = activity_data.length * STRIDES_PER_BYTE;
            mCurrentActivities = new AtlasActivity[numActivities];
            for (int i = 0; i < activity_data.length; ++i) {
                int index = i * 2;
                // The high nibble is the earlier slot of the pair and goes to the even entry.
                int high_stride = (activity_data[i] & HIGH_STRIDE_MASK) >> HALF_BYTE_SHIFT;
                int low_stride = (activity_data[i] & LOW_STRIDE_MASK);
                mCurrentActivities[index] = new AtlasActivity(getTime(index), high_stride);
                mCurrentActivities[index + 1] = new AtlasActivity(getTime(index + 1), low_stride);
            }
        }
        return mCurrentActivities;
    }

    private int getTime(int entry) {
        int cur_time;
        // Entries past mNumStrides get -1; entry equal to mNumStrides yields start_time - 900.
        if (entry > mNumStrides) {
            cur_time = -1;
        } else {
            // Entries count back from the start time: with 6 slots, entry 0 is start_time + 5*900
            // and entry 5 is start_time itself.
            int addTime = ((mNumStrides - 1) - entry) * SECONDS_IN_INTERVAL;
            cur_time = start_time + addTime;
        }
        return cur_time;
    }

    /**
     * @return array of activities, which is a time:strides pair
     */
    public AtlasActivity[] getActivities() {
        // Null until parseData has run, and null when fewer than 15 minutes were requested.
        return mActivities;
    }

    public byte[][] getRawData() {
        return mRawData;
    }

    /**
     * @return the starting moment of the activity file
     */
    public int getStartTime() {
        return start_time;
    }

    /**
     * Call only after all packets arrive; start_time must be set first for correct times.
     */
    public void parseData() {
        mActivities = parseActivities(mActivityData);
    }



}
