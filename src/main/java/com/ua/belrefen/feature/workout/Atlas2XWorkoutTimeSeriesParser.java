/*
 * Decodes one 5-byte running-workout row by packing its bytes little-endian into a 40-bit value
 * and slicing fixed bit fields out of it. The fields are ground contact time, stride count, stride
 * time, stride length, a foot strike code and a run/walk bit. Speed and cadence are derived from
 * stride length and time, and distance accumulates on the instance across calls. All values go to
 * the visitor, keyed by the row's end time, unless validation rejects the row. Foot strike is sent
 * only when its raw code is nonzero.
 */
package com.ua.belrefen.feature.workout;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;
import java.util.Collections;

public class Atlas2XWorkoutTimeSeriesParser implements AtlasTimeSeriesParser {

    private static final String TAG = Atlas2XWorkoutTimeSeriesParser.class.getSimpleName();

    // Time series row size in bytes
    private static final int ATLAS_V2X_ROW_SIZE = 5;

    private static final int ATLAS_V2X_ROW_DELTA_TIME_SEC = 5;
    private static final int ATLAS_V2X_STRIDE_TIME_RESOLUTION_SEC = 5;
    private static final int ATLAS_V2X_SPEED_MULTIPLIER_MM = 1000;
    private static final int ATLAS_V2X_CADENCE_MULTIPLIER_MS = 60 * 1000; // 1 min
    private static final int ATLAS_V2X_FOOT_STRIKE_ANGLE_MULTIPLIER = 3;
    private static final int ATLAS_V2X_FOOT_STRIKE_ANGLE_ADJUSTMENT = -18;

    // Time Series Row bit offsets
    private static final int STRIDE_COUNT_INDEX = 8;
    private static final int STRIDE_TIME_INDEX = 14;
    private static final int STRIDE_LEN_INDEX = 23;
    private static final int FOOT_STRIKE_INDEX = 35;
    private static final int RUN_WALK_INDEX = 39;

    /**
     * Carries over between calls and is never reset. Each distance value is therefore the sum of
     * every row parsed so far by this instance, rejected rows included.
     */
    private long cumulativeDistance = 0;


    @Override
    public void parseTimeSeries(
            final byte[] rowData,
            final int rowIndex,
            final AtlasWorkoutVisitor visitor,
            int numSamples,
            final byte rowInterval,
            final boolean validate) {

        // Validate data size
        if (rowData.length < ATLAS_V2X_ROW_SIZE) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, "invalid time series size");
            return;
        }

        // End time is (rowIndex + 1) times the interval, capped at numSamples. The interval is 5 s
        // when rowInterval is 0, otherwise the unsigned byte.
        final int totalDurationSec = Math.min((rowIndex + 1) * (0 == rowInterval ? ATLAS_V2X_ROW_DELTA_TIME_SEC : (0xFF & rowInterval)), numSamples);

        // Concat bits of row data
        long channel = 0;
        // Byte i lands at bit 8*i, so byte 0 fills the lowest 8 bits. Masking each byte to
        // unsigned first keeps a negative byte from sign-filling the higher bits.
        for (int i = 0; i < ATLAS_V2X_ROW_SIZE; i++) {
            // Convert each byte to unsigned and append to the long
            channel |= (long)(rowData[i] & 0xFF) << (i*8);
        }

        // Calculate stride features
        final int gct = (int)(channel & 0xFF)
                        * ATLAS_V2X_STRIDE_TIME_RESOLUTION_SEC;
        // Stride time is read from bits 14 to 22 and scaled by 5. Stride length, at bits 23 to 34,
        // is used as read with no scaling.
        final int strideTimeMs = (int)((channel >>STRIDE_TIME_INDEX) & 0x1FF)
                        * ATLAS_V2X_STRIDE_TIME_RESOLUTION_SEC;
        final int strideLengthMm = (int)(channel >> STRIDE_LEN_INDEX) & 0xFFF;
        final int footStrikeRaw = ((int)(channel>>FOOT_STRIKE_INDEX)) & 0xF;
        // Foot strike angle is raw times 3 minus 18, so raw 1 gives -15 and raw 15 gives 27.
        final int footStrikeAngle = footStrikeRaw
                                    * ATLAS_V2X_FOOT_STRIKE_ANGLE_MULTIPLIER
                                    + ATLAS_V2X_FOOT_STRIKE_ANGLE_ADJUSTMENT;
        int inActive = (((int)(channel>>RUN_WALK_INDEX)) & 1);
        int activityType = -1;
        if (inActive == 0 || inActive == 1) {
            activityType = inActive;
        }


        int speedMillimetersPerSecond = 0;
        int cadenceStridesPerMinute = 0;
        // Speed and cadence stay 0 when stride time is 0, which also avoids dividing by zero.
        if (strideTimeMs != 0) {
            speedMillimetersPerSecond = (strideLengthMm * ATLAS_V2X_SPEED_MULTIPLIER_MM) / strideTimeMs;
            cadenceStridesPerMinute = (ATLAS_V2X_CADENCE_MULTIPLIER_MS / strideTimeMs);
        }

        // Stride count sits in bits 8 to 13. For example, 20 strides of 1000 mm add 20000 to the
        // total.
        final int strides = (int)(channel >> STRIDE_COUNT_INDEX) & 0x3F;
        cumulativeDistance += strideLengthMm * strides;

        // Validating data
        if (validate && !AtlasV2WorkoutUtil.isValidTimeSeries(gct, strideTimeMs)) {
            // An invalid row is only logged with its raw bytes, and nothing from it reaches the
            // visitor.
            DeviceLog.info(Collections.singletonList(LogTags.VALIDATION), TAG, "time series was invalid: row %s", Arrays.toString(rowData));
        } else {
            visitor.onReadGroundContactTimeSeries(totalDurationSec, gct);
            visitor.onReadStrideLengthTimeSeries(totalDurationSec, strideLengthMm);
            visitor.onReadStridesTimeSeries(totalDurationSec, strides);
            visitor.onReadSpeedTimeSeries(totalDurationSec, speedMillimetersPerSecond);
            visitor.onReadCadenceTimeSeries(totalDurationSec, cadenceStridesPerMinute);
            visitor.onReadDistanceTimeSeries(totalDurationSec, cumulativeDistance);
            visitor.onReadActivityTypeTimeSeries(totalDurationSec, activityType);
            // A raw code of 0 suppresses the foot strike value for this row. That series can
            // therefore have gaps that the other series lack.
            if (footStrikeRaw != 0) {
                visitor.onReadFootStrikeTimeSeries(totalDurationSec, footStrikeAngle);
            }
        }
    }

    @Override
    public int getRowSize() {
        return ATLAS_V2X_ROW_SIZE;
    }
}
