/*
 * Decodes the device's workout protocol into app-level values. It splits the packed state byte
 * into a workout state and an auto-start state, walks the binary layout of workout files, and
 * converts calibration factors to and from the pod's one-byte scale. readWorkoutSummary consumes
 * one 16-byte summary and returns its duration. readTimeSeriesData then uses that duration to cap
 * row offsets while unpacking 4-byte bit-packed rows. Methods keep no state, but the file readers
 * advance the ByteBuffer passed in, so calls must follow the file's order.
 */
package com.ua.belrefen.workout;

import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutVisitor;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;

public class AtlasV2WorkoutUtil {

    /**
     * Workout-state codes found in the low nibble of the state byte; any other nibble, including
     * 0x02, decodes as UNKNOWN.
     */
    public static final byte ATLAS_V2_WORKOUT_INACTIVE = 0x00;
    public static final byte ATLAS_V2_WORKOUT_ACTIVE = 0x01;
    public static final byte ATLAS_V2_JUMP_TEST_ACTIVE = 0x03;

    /**
     * Auto-start codes found in the high nibble of the state byte once it is shifted down by four.
     */
    public static final byte ATLAS_V2_AUTO_START_STATE_DISABLED = 0x00;
    public static final byte ATLAS_V2_AUTOSTART_STATE_ACTIVITY_MODE_ENABLED = 0x01;
    public static final byte ATLAS_V2_AUTOSTART_STATE_RSC_MODE_ENABLED = 0x02;
    public static final byte ATLAS_V2_AUTOSTART_STATE_ARMED = 0x03;
    public static final byte ATLAS_V2_AUTOSTART_STATE_STARTED = 0x04;
    public static final byte ATLAS_V2_AUTOSTART_STATE_STOP_SEQUENCE_STARTED = 0x05;

    /**
     * Numerators for speed and cadence: with a stride time of 500, cadence is 60000 / 500 = 120.
     */
    public static final int ATLAS_V2_CADENCE_MULTIPLIER_MS = 60000;
    public static final int ATLAS_V2_SPEED_MULTIPLIER_MM = 1000;

    /**
     * Bytes per time-series row; four rows' worth, 16 bytes, is also the size of one summary
     * record.
     */
    public static final int ATLAS_V2_ROW_SIZE = 4;
    /**
     * Row i gets time offset (i + 1) × 5, capped by the workout duration.
     */
    public static final int ATLAS_V2_ROW_DELTA_TIME_SEC = 5;
    public static final int ATLAS_V2_STRIDE_TIME_RESOLUTION_SEC = 5;
    public static final int ATLAS_V2_STRIDE_LENGTH_RESOLUTION_MM = 2;
    /**
     * Split the state byte: the low nibble holds the workout state and the high nibble the
     * auto-start state.
     */
    private static final byte ATLAS_WORKOUT_STATE_READ_MASK = (byte) 0x0F;
    private static final byte ATLAS_WORKOUT_AUTOSTART_STATE_READ_MASK = (byte) 0xF0;
    /**
     * Each step of the stored calibration integer changes the factor by 1 / (4 × 100) = 0.0025.
     */
    public static final double CALIBRATION_RESOLUTION = 4.0;

    //------------------------------------------------------------------------------------------
    // data conversion methods
    //------------------------------------------------------------------------------------------

    public static AtlasWorkoutState getStateFromData(byte[] data){
        // Null or empty data returns UNKNOWN without reading.
        AtlasWorkoutState state = AtlasWorkoutState.UNKNOWN;
        if (data != null && data.length >= 1){
            byte rawState = (byte)(data[0] & ATLAS_WORKOUT_STATE_READ_MASK);
            switch (rawState){
                case ATLAS_V2_WORKOUT_INACTIVE:
                    state = AtlasWorkoutState.INACTIVE;
                    break;
                case ATLAS_V2_WORKOUT_ACTIVE:
                    state = AtlasWorkoutState.ACTIVE;
                    break;
                case ATLAS_V2_JUMP_TEST_ACTIVE:
                    state = AtlasWorkoutState.JUMPTEST;
                    break;
                default:
                    state = AtlasWorkoutState.UNKNOWN;
                    break;
            }
        }
        return state;
    }

    public static AtlasAutoStartState getAutoStartStateFromData(byte[] data){
        AtlasAutoStartState autoStartState = AtlasAutoStartState.UNKNOWN;
        if (data != null && data.length >= 1){
            // The byte cast and arithmetic shift sign-extend, so a high nibble of 8 or more
            // becomes negative and, like 6 and 7, decodes as UNKNOWN; 0x31 gives 3, ARMED.
            byte rawState = (byte)(data[0] & ATLAS_WORKOUT_AUTOSTART_STATE_READ_MASK);
            byte rightShiftedState = (byte)(rawState >> 4);
            switch (rightShiftedState) {
                case ATLAS_V2_AUTO_START_STATE_DISABLED:
                    autoStartState = AtlasAutoStartState.DISABLED;
                    break;
                case ATLAS_V2_AUTOSTART_STATE_ACTIVITY_MODE_ENABLED:
                    autoStartState = AtlasAutoStartState.ACTIVITY_MODE_ENABLED;
                    break;
                case ATLAS_V2_AUTOSTART_STATE_RSC_MODE_ENABLED:
                    autoStartState = AtlasAutoStartState.RSC_MODE_ENABLED;
                    break;
                case ATLAS_V2_AUTOSTART_STATE_ARMED:
                    autoStartState = AtlasAutoStartState.ARMED;
                    break;
                case ATLAS_V2_AUTOSTART_STATE_STARTED:
                    autoStartState = AtlasAutoStartState.STARTED;
                    break;
                case ATLAS_V2_AUTOSTART_STATE_STOP_SEQUENCE_STARTED:
                    autoStartState = AtlasAutoStartState.STOP_SEQUENCE_STARTED;
                    break;
                default:
                    autoStartState = AtlasAutoStartState.UNKNOWN;
                    break;
            }
        }
        return autoStartState;
    }

    public static int readWorkoutSummary(ByteBuffer fileBuffer,
                                          AtlasWorkoutVisitor workoutVisitor) {

        // Summary layout, little-endian: 4-byte start time, 4-byte distance, 2-byte duration,
        // 2-byte stride count, 1-byte calibration, 1 flag byte, 2 skipped bytes, 16 in total.
        // Masking with 0xFFFFFFFFL keeps the 32-bit fields unsigned in a long.
        long startTime = fileBuffer.getInt() & 0xFFFFFFFFL;
        workoutVisitor.onReadStartTime(startTime);

        // The stored value is multiplied by 10, so 1234 is reported as 12340.
        long totalDistance = (fileBuffer.getInt() & 0xFFFFFFFFL) * 10; // cm to mm
        workoutVisitor.onReadTotalDistance(totalDistance);

        // Returned in its stored unit because readTimeSeriesData compares it with row offsets in
        // steps of 5; only the visitor gets it multiplied by 1000, and 65535 × 1000 still fits an
        // int.
        int totalDuration = (fileBuffer.getShort() & 0xFFFF);
        workoutVisitor.onReadTotalDuration(totalDuration * 1000); // seconds to mS

        int totalStrideCount = fileBuffer.getShort() & 0xFFFF;
        workoutVisitor.onReadTotalStrideCount(totalStrideCount);

        // The raw calibration byte is passed on unconverted, unlike in
        // readWorkoutCalibrationFactor.
        int cFactor = fileBuffer.get() & 0xFF;
        workoutVisitor.onReadCalibrationFactor(cFactor);

        byte flag = fileBuffer.get();
        // Bit 0 marks an auto-started workout and bit 1 an auto-stopped one.
        workoutVisitor.onReadAutoStarted((flag & 0x01) != 0);
        workoutVisitor.onReadAutoStopped((flag & 0x02) != 0);

        // Consumes the last two bytes so the buffer sits at the start of the time series or the
        // next record.
        fileBuffer.getShort();

        return totalDuration;
    }

    static void readTimeSeriesData(ByteBuffer fileBuffer, AtlasWorkoutVisitor workoutVisitor,
                                   int totalWorkoutDuration, boolean checkValidity) {

        // The time series begins with a 24-bit little-endian row count; bytes 10 00 00 mean 16
        // rows.
        if (fileBuffer.remaining() < 3) {
            DeviceLog.error("Cannot Read Time Series Data. Not Enough data");
            return;
        }
        byte[] row = new byte[3];
        fileBuffer.get(row);
        int numberOfRows = (row[0] & 0xFF) | ((row[1] & 0xFF) << 8) | ((row[2] & 0xFF) << 16);

        // If the count promises more rows than remain, only whole rows are read: a count of 10
        // with 30 bytes left reads 7 rows and leaves 2 bytes, below the caller's 16-byte
        // threshold.
        if (fileBuffer.remaining() < numberOfRows * ATLAS_V2_ROW_SIZE) {
            int expectedSize = numberOfRows * ATLAS_V2_ROW_SIZE;
            int actualSize = fileBuffer.remaining();
            DeviceLog.error("Too few bytes in workout time series for row count  %s, expected %s but got %s", numberOfRows, expectedSize, actualSize);
            numberOfRows = actualSize / ATLAS_V2_ROW_SIZE;
        }

        // read in all the time series rows
        row = new byte[ATLAS_V2_ROW_SIZE];
        long distance = 0;
        for (int i = 0; i < numberOfRows; i++) {
            fileBuffer.get(row);

            // Offsets grow by 5 per row but never pass the workout duration: for a duration of 12,
            // rows get 5, 10, 12, 12.
            int deltaTime = (i + 1) * ATLAS_V2_ROW_DELTA_TIME_SEC;
            if (deltaTime > totalWorkoutDuration) {
                deltaTime = totalWorkoutDuration;
            }
            // row[0]:
            int gct = (row[0] & 0xFF) * 5;
            // row[1]:
            int steps = (row[1] & 0x0F);
            // Byte 0 is ground contact time in steps of 5 and the low nibble of byte 1 is the step
            // count. The high nibble of byte 1 plus the low five bits of byte 2 form a 9-bit
            // stride time, and the top three bits of byte 2 plus byte 3 form an 11-bit stride
            // length. Row 28 43 06 19 gives gct 200, steps 3, stride time 100 × 5 = 500 and stride
            // length 200 × 2 = 400.
            int strideTime = ((row[1] & 0xF0) | ((row[2] & 0x1F) << 8)) >> 4;
            strideTime *= ATLAS_V2_STRIDE_TIME_RESOLUTION_SEC;
            // row[3]:
            int strideLength = (((row[3] & 0xFF) << 8) | (row[2] & 0xE0)) >> 5;
            strideLength *= ATLAS_V2_STRIDE_LENGTH_RESOLUTION_MM;

            int speed = 0;
            int cadence = 0;
            // A zero stride time leaves speed and cadence at 0 instead of dividing by zero; the
            // example row gives speed 400 × 1000 / 500 = 800 and cadence 60000 / 500 = 120.
            if (strideTime != 0) {
                speed = (strideLength * ATLAS_V2_SPEED_MULTIPLIER_MM) / strideTime;
                cadence = ATLAS_V2_CADENCE_MULTIPLIER_MS / strideTime;
            }
            // Distance accumulates before the validity check, so rows skipped as out of bounds
            // still add to later reported distances; the example row adds 400 × 3 = 1200.
            distance += strideLength * steps;

            // Rows outside the bounds are logged and skipped entirely; with checkValidity false
            // every row is reported.
            if (checkValidity && !isValidTimeSeries(gct, strideTime)) {
                DeviceLog.info("Time Series has data outside bounds");
            } else {
                workoutVisitor.onReadGroundContactTimeSeries(deltaTime, gct);
                workoutVisitor.onReadStrideLengthTimeSeries(deltaTime, strideLength);
                workoutVisitor.onReadStridesTimeSeries(deltaTime, steps);
                workoutVisitor.onReadSpeedTimeSeries(deltaTime, speed);
                workoutVisitor.onReadCadenceTimeSeries(deltaTime, cadence);
                workoutVisitor.onReadDistanceTimeSeries(deltaTime, distance);
            }
        }

    }

    static boolean isValidTimeSeries(int gct, int strideTime) {
        return isValidGroundContactTime(gct) && isValidStrideTime(strideTime);
    }

    static boolean isValidGroundContactTime(int gct) {
        // Zero passes; otherwise 100–1000 is accepted, while the decoded value can reach 255 × 5 =
        // 1275.
        return gct == 0 || (gct >= 100 && gct <= 1000);
    }

    static boolean isValidStrideTime(int strideTime) {
        // Zero passes; otherwise 480–2400 is accepted, while the decoded value can reach 511 × 5 =
        // 2555.
        return strideTime == 0 || (strideTime >= 480 && strideTime <= 2400);
    }

    static int convertCalibrationFactorForPod(double calibrationFactor) {
        // Computes round(4 × (100 × factor − 75)): 1.0 gives 100 and 0.75 gives 0, and factors
        // below 0.75 give negative results.
        return (int) Math.round(CALIBRATION_RESOLUTION * ((100 * calibrationFactor) - 75));
    }

    public static double convertCalibrationIntToFactor(int calibrationFactor) {
        // Inverse of convertCalibrationFactorForPod. Dividing by the double resolution keeps
        // quarter steps, so 100 gives 1.0 and 105 gives 1.0125.
        return ((calibrationFactor / CALIBRATION_RESOLUTION + 75) / 100);
    }

}
