package com.ua.qualevel.activity;

import com.ua.qualevel.deviceinfo.AtlasBleUtil;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * AtlasActivityFeatureUtil is a utility class that helps with usefull methods for this class
 */
public class AtlasActivityFeatureUtil {

    private static final String TAG = AtlasActivityFeatureUtil.class.getSimpleName();

    /**
     * Used to return the status data and map it to an array in the order of past days, 0th index being the current day.
     *
     * @param uuid  The characteristic that returned the data, if it matches the summary spec the following code will run.
     * @param value The actual value from the characteristic read.
     * @return Array of strides in the past days, including current day.
     */
    public static int[] getStrides(UUID uuid, byte[] value) {
        int strides[] = null;
        if (value == null) {
            // do nothing
        } else if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_ACTIVITY_SUMMARY, uuid)) {
            // The summary holds five little-endian 16-bit counts, current day first, needing at
            // least 10 bytes.
            final int numDays = 5; //offset for five days including current day
            strides = new int[numDays];
            for (int i = 0; i < numDays; ++i) {
                strides[i] = getStridesOfSpecificDay(uuid, value, i);
            }
        }
        return strides;
    }


    /**
     * Used to return the status data and map it to a byte in order to return the current day stride count.
     *
     * @param uuid  The characteristic that returned the data, if it matches the summary spec the following code will run.
     * @param value The actual value from the characteristic read.
     * @return Strides of the current day, -1 if unavailable.
     */
    public static int getStridesOfCurrentDay(UUID uuid, byte[] value) {
        final int dayIndex = 0; //offset for past days incl current day
        return getStridesOfSpecificDay(uuid, value, dayIndex);
    }

    /**
     * Used to return the steps data of a specific day.
     *
     * @param uuid  The characteristic that returned the data, if it matches the summary spec the following code will run.
     * @param value The actual value from the characteristic read.
     * @param day   The day to query.
     * @return Strides for specific day of the query.
     */
    public static int getStridesOfSpecificDay(UUID uuid, byte[] value, int day) {
        int dayStride = -1;
        if (value == null) {
            // do nothing
        } else {

            ByteBuffer buff = ByteBuffer.wrap(value);
            buff.order(ByteOrder.LITTLE_ENDIAN);
            //max offset from current day is 5
            final int maxDays = 5;
            //min offset for current day
            final int minDay = 0;
            int noStridesOffset = -1;
            // Day 5 passes this check but has no case below, so it still returns -1.
            if (day > maxDays || day < minDay) {
                // do nothing
            } else if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_ACTIVITY_SUMMARY, uuid)) {
                final int short_bits = 2; //16 bit scale to partition the incoming stride data
                final int current_day = 0;
                final int day_1 = 1;
                final int day_2 = 2;
                final int day_3 = 3;
                final int day_4 = 4;
                switch (day) {
                    case current_day:
                        noStridesOffset = 0;
                        break;
                    case day_1:
                        // Each day is two bytes, so day 3 starts at byte 6.
                        noStridesOffset = day_1 * short_bits;
                        break;
                    case day_2:
                        noStridesOffset = day_2 * short_bits;
                        break;
                    case day_3:
                        noStridesOffset = day_3 * short_bits;
                        break;
                    case day_4:
                        noStridesOffset = day_4 * short_bits;
                        break;
                }
                if (noStridesOffset != -1) {
                    // getShort is signed, so the count is masked to its unsigned value; a short value
                    // throws IndexOutOfBoundsException.
                    dayStride = buff.getShort(noStridesOffset) & 0xFFFF;
                }

            } else if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_ACTIVITY_DATA, uuid)) {
                // Activity data notifications carry only the current day in their first two bytes.
                dayStride = buff.getShort(0) & 0xFFFF;
            }
        }
        return dayStride;
    }


    /**
     * @param minutes - minutes requested
     * @return The number of Packets that you expect to arrive. Includes Timestamp packet
     */
    public static int getNumPackets(int minutes) {
        // One packet per 36 stride slots rounded up, plus one timestamp packet; e.g. 7200 minutes
        // is 480 slots, 14 packets, 15 in all.
        int strideAmount = minutes / 15;
        int expectedPackets = strideAmount / 36;
        if (strideAmount % 36 != 0) {
            expectedPackets++;
        }
        expectedPackets++;
        return expectedPackets;
    }

    /**
     * @return current time in seconds of epoch
     */
    public static int getCurrentTimeInSeconds(long currentTimeinMs) {
        long timeInSecond = (currentTimeinMs / 1000);
        // Seconds outside the int range are rejected rather than truncated.
        if (timeInSecond > Integer.MAX_VALUE || timeInSecond < Integer.MIN_VALUE) {
            throw new NumberFormatException("Number too large");
        }
        return (int) timeInSecond;
    }
}
