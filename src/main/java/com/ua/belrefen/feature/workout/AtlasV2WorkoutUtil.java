/*
 * Decodes Atlas V2 workout files and the workout-state byte. readWorkoutData walks a ByteBuffer
 * through one workout. It first reads a 16-byte header whose fields go to the visitor, then a
 * 3-byte row count, then fixed-size rows handed to a time-series parser chosen by the workout type
 * in the header. getWorkoutState and getAutoStartState split the state byte into its two nibbles,
 * and the remaining helpers range-check timings and convert calibration values.
 */
package com.ua.belrefen.feature.workout;

import androidx.annotation.Nullable;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.belrefen.feature.workout.Atlas1DegreeFsaWorkoutTimeSeriesParser;
import com.ua.belrefen.feature.workout.Atlas1XWorkoutTimeSeriesParser;
import com.ua.belrefen.feature.workout.Atlas2XWorkoutTimeSeriesParser;
import com.ua.belrefen.feature.workout.AtlasActivityTimeSeriesParser;
import com.ua.belrefen.feature.workout.AtlasTimeSeriesParser;
import com.ua.dalnelia.DeviceLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;

public class AtlasV2WorkoutUtil {

    private static final String TAG = AtlasV2WorkoutUtil.class.getSimpleName();

    /**
     * Added to the 16-bit duration when the overflow bit of the status summary is set, which
     * extends the range past 65535 seconds.
     */
    public static final int OVERFLOW_AGGREGATE_VALUE = 65536;
    public static final double CALIBRATION_RESOLUTION = 4.0;

    public static final byte ATLAS_V2_WORKOUT_INACTIVE = 0x0;
    public static final byte ATLAS_V2_WORKOUT_ACTIVE = 0x1;
    public static final byte ATLAS_V2_JUMP_TEST_ACTIVE = 0x3;
    public static final byte ATLAS_V2_WORKOUT_ACTIVE_AUTO_START = 0x4;

    public static final byte ATLAS_V2_AUTO_START_STATE_DISABLED = 0x0;
    public static final byte ATLAS_V2_AUTOSTART_STATE_ACTIVITY_MODE_ENABLED = 0x1;
    public static final byte ATLAS_V2_AUTOSTART_STATE_RSC_MODE_ENABLED = 0x2;
    public static final byte ATLAS_V2_AUTOSTART_STATE_ARMED = 0x3;
    public static final byte ATLAS_V2_AUTOSTART_STATE_STARTED = 0x4;
    public static final byte ATLAS_V2_AUTOSTART_STATE_STOP_SEQUENCE_STARTED = 0x5;

    /**
     * The low nibble holds the workout state and the high nibble holds the auto-start state.
     */
    private static final byte ATLAS_WORKOUT_STATE_READ_MASK = 0xF;
    private static final byte ATLAS_WORKOUT_AUTOSTART_STATE_READ_MASK = (byte)0xF0;

    /**
     * Zero is accepted outright. Any other value must lie in 100–1000 inclusive, so 99 and 1001
     * fail.
     */
    public static boolean isValidGroundContactTime(int gctMs) {
        boolean valid;
        if(gctMs == 0){
            valid = true;
        }
        else {
            valid = (gctMs >= 100 && gctMs <= 1000);
        }
        return valid;
    }

    /**
     * Same rule as for ground contact time, with the range 480–2400 inclusive.
     */
    public static boolean isValidStrideTime(int strideMs) {
        boolean valid;
        if(strideMs == 0) {
            valid = true;
        } else {
            valid = (strideMs >= 480 && strideMs <= 2400);
        }
        return valid;
    }

    public static boolean isValidTimeSeries(int gctMs, int strideMs) {
        boolean valid;
        valid = isValidGroundContactTime(gctMs) && isValidStrideTime(strideMs);
        return valid;
    }

    /**
     * Expects at least 16 bytes left. readWorkoutSummary consumes 14 bytes but returns only the
     * duration. The position is therefore stepped back one byte to read the status summary again,
     * since its upper nibble picks the parser. That byte and the next two complete the 16-byte
     * header.
     */
    public static void readWorkoutData(ByteBuffer buffer, AtlasWorkoutVisitor visitor, boolean validate) {
        int durationSec = readWorkoutSummary(buffer, visitor);
        ((Buffer) buffer).position(buffer.position() - 1);
        // get() returns a signed byte, but shifting by 4 and masking to 4 bits still yields 0–15;
        // e.g. 0xA0 gives 10.
        int workoutType = extractBits(buffer.get(), 4, 4);
        byte timeSeriesStatus = buffer.get();
        // skip the next byte
        buffer.get();

        readWorkoutTimeSeries(buffer, visitor, workoutType, durationSec, timeSeriesStatus, validate);
    }

    /**
     * Reads little-endian fields, with the byte order set by the caller. These are an unsigned
     * 4-byte start time and distance, an unsigned 2-byte duration and stride count, a calibration
     * byte and the status-summary byte. Returns -1 without reading when fewer than 16 bytes
     * remain.
     */
    public static int readWorkoutSummary(ByteBuffer buffer, AtlasWorkoutVisitor visitor) {
        if(buffer.remaining() < 16) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, "file buffer remaining bytes invalid: " + buffer.remaining());
            return -1;
        }

        // Read workout summary
        visitor.onReadStartTime((long) buffer.getInt() & 0xFFFFFFFFL);
        // The raw distance is multiplied by 10 before it reaches the visitor.
        visitor.onReadTotalDistance(((long) buffer.getInt() & 0xFFFFFFFFL)*10);
        int durationSec = ((int) buffer.getShort() & 0xFFFF);
        visitor.onReadTotalStrideCount((int) buffer.getShort() & 0xFFFF);      // strides
        visitor.onReadCalibrationFactor((int) buffer.get() & 0xFF);

        // workout data status summary
        byte dataStatusSummary = buffer.get();
        visitor.onReadAutoStarted((dataStatusSummary & 0x01) != 0);            // Bit 0
        visitor.onReadAutoStopped((dataStatusSummary & 0x02) != 0);            // Bit 1
        visitor.onReadWorkoutType(AtlasV2WorkoutUtil.extractBits(dataStatusSummary, 4, 4));   // Bit 4,5,6,7

        // get the overflow bit
        if((AtlasV2WorkoutUtil.extractBits(dataStatusSummary, 1, 2)) != 0) {
            // Bit 2 of the status summary. For example, a stored 16 with this bit set becomes
            // 65552 seconds and is reported as 65552000 ms.
            durationSec += OVERFLOW_AGGREGATE_VALUE;
        }
        visitor.onReadTotalDuration(((long) durationSec) * 1000);

        return durationSec;
    }

    /**
     * Returns having consumed nothing when fewer than 3 bytes remain for the row count. An
     * unrecognised workout type also returns before the row count is read.
     */
    public static void readWorkoutTimeSeries(ByteBuffer buffer, AtlasWorkoutVisitor visitor, int workoutType,
        int durationSec, byte timeSeriesStatusByte, boolean validate) {
        if(buffer.remaining() < 3) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, "file buffer remaining bytes invalid: " + buffer.remaining());
            return;
        }
        AtlasTimeSeriesParser parser;
        switch (workoutType) {
            // 1x
            case 0:
                parser = new Atlas1XWorkoutTimeSeriesParser();
                break;
            // 2x
            case 1:
                parser = new Atlas2XWorkoutTimeSeriesParser();
                break;
            // activity data
            case 2:
                parser = new AtlasActivityTimeSeriesParser();
                break;
            // 1 degree FSA
            case 3:
                parser = new Atlas1DegreeFsaWorkoutTimeSeriesParser();
                break;
            default:
                DeviceLog.warn("workout type ignored: " + workoutType);
                return;
        }

        // Get number of rows
        byte[] rowCountBytes = new byte[3];
        buffer.get(rowCountBytes);
        // Unsigned 24-bit little-endian count; e.g. bytes 0x2C 0x01 0x00 give 300.
        int rowCount = ((int) rowCountBytes[0] & 0xFF) | (((int) rowCountBytes[1] & 0xFF) << 8) |
            (((int) rowCountBytes[2] & 0xFF) << 16);
        // When the declared rows do not fit, the count is cut to the whole rows that do. With row
        // size r, 10 declared rows and 7r+2 bytes left, 7 rows are parsed and the 2 spare bytes
        // stay in the buffer.
        if(buffer.remaining() < rowCount * parser.getRowSize()) {
            DeviceLog.error("Too few bytes in workout time series for row count  %s, expected %s but got %s", rowCount, rowCount * parser.getRowSize(), buffer.remaining());
            rowCount = buffer.remaining() / parser.getRowSize();
        }

        // Parse time series
        byte[] timeSeriesRowBytes = new byte[parser.getRowSize()];

        // One array is refilled for every row and passed along with the row index, the duration
        // and the status byte.
        for(int i = 0; i < rowCount; i++) {
            buffer.get(timeSeriesRowBytes);
            parser.parseTimeSeries(timeSeriesRowBytes, i, visitor, durationSec, timeSeriesStatusByte, validate);
        }
    }

    /**
     * Inverse of convertCalibrationIntToFactor at 0.25 per step. A factor of 1.05 gives round((105
     * − 75) × 4) = 120, and 120 converts back to (30 + 75) / 100 = 1.05.
     */
    public static int convertCalibrationFactorForPod(double calIntFactor) {
        return (int) (Math.round(((calIntFactor * 100) - 75) * CALIBRATION_RESOLUTION));
    }

    public static double convertCalibrationIntToFactor(int calIntByte) {
        return (( (calIntByte / CALIBRATION_RESOLUTION) + 75) / 100);
    }

    /**
     * Null or empty input gives UNKNOWN. Both start modes read as ACTIVE, and low-nibble values
     * other than 0, 1, 3 and 4 give UNKNOWN.
     */
    public static AtlasWorkoutState getWorkoutState(@Nullable byte[] value) {
        if (value == null || value.length < 1) {
            return AtlasWorkoutState.UNKNOWN;
        }

        byte workoutState = (byte) (value[0] & ATLAS_WORKOUT_STATE_READ_MASK);

        switch (workoutState) {
            case ATLAS_V2_WORKOUT_ACTIVE:
            case ATLAS_V2_WORKOUT_ACTIVE_AUTO_START:
                return AtlasWorkoutState.ACTIVE;
            case ATLAS_V2_JUMP_TEST_ACTIVE:
                return AtlasWorkoutState.JUMPTEST;
            case ATLAS_V2_WORKOUT_INACTIVE:
                return AtlasWorkoutState.INACTIVE;
            default:
                return AtlasWorkoutState.UNKNOWN;
        }
    }

    public static AtlasAutoStartState getAutoStartState(@Nullable byte[] value) {
        if (value == null || value.length < 1) {
            return AtlasAutoStartState.UNKNOWN;
        }

        byte autoStartState = (byte) (value[0] & ATLAS_WORKOUT_AUTOSTART_STATE_READ_MASK);
        // The shift keeps the sign of the byte, so 0x90 becomes -7. That value falls to UNKNOWN
        // like every nibble above 5.
        autoStartState = (byte) (autoStartState >> 4);

        switch (autoStartState) {
            case ATLAS_V2_AUTO_START_STATE_DISABLED:
                return AtlasAutoStartState.DISABLED;
            case ATLAS_V2_AUTOSTART_STATE_ACTIVITY_MODE_ENABLED:
                return AtlasAutoStartState.ACTIVITY_MODE_ENABLED;
            case ATLAS_V2_AUTOSTART_STATE_RSC_MODE_ENABLED:
                return AtlasAutoStartState.RSC_MODE_ENABLED;
            case ATLAS_V2_AUTOSTART_STATE_ARMED:
                return AtlasAutoStartState.ARMED;
            case ATLAS_V2_AUTOSTART_STATE_STARTED:
                return AtlasAutoStartState.STARTED;
            case ATLAS_V2_AUTOSTART_STATE_STOP_SEQUENCE_STARTED:
                return AtlasAutoStartState.STOP_SEQUENCE_STARTED;
            default:
                return AtlasAutoStartState.UNKNOWN;
        }
    }

    /**
     * Shifts right by odd_even_offset and keeps the lowest number_of_bits bits. For example, 0x25
     * with 4 bits at offset 4 gives 2.
     */
    public static int extractBits(int src, int number_of_bits, int odd_even_offset) {
        return ( (src >> odd_even_offset) & ((1 << number_of_bits) - 1));
    }
}
