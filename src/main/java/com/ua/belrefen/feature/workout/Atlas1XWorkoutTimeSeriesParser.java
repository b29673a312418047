/*
 * Decodes one 4-byte running-workout row into ground contact time, stride count, stride time and
 * stride length. It derives speed and cadence from the stride length and time, and adds the row's
 * distance to a running total kept on the instance. Each value is passed to the visitor, keyed by
 * the row's end time, unless validation is requested and rejects the row.
 */
package com.ua.belrefen.feature.workout;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Collections;

public class Atlas1XWorkoutTimeSeriesParser implements AtlasTimeSeriesParser {
    private static final String TAG = Atlas1XWorkoutTimeSeriesParser.class.getSimpleName();

    private static final int ATLAS_V2_ROW_DELTA_TIME_SEC = 5;
    private static final int ATLAS_V2_SPEED_MULTIPLIER_MM = 1000;
    private static final int ATLAS_V2_CADENCE_MULTIPLIER_MS = 60 * 1000; // 1 min
    private static final int ATLAS_V2_STRIDE_TIME_RESOLUTION_SEC = 5;
    private static final int ATLAS_V2_ROW_SIZE = 4;
    private static final int ATLAS_V2_STRIDE_LENGTH_RESOLUTION_MM = 2;

    /**
     * Running total over every row this instance has parsed, including rows that fail validation.
     * It is never reset, so each distance value sent is cumulative.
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
        // The row end time is (rowIndex + 1) times the interval, capped at numSamples. The
        // interval is 5 s when rowInterval is 0, otherwise the byte read as unsigned. For example,
        // rowIndex 2 with interval 0 gives 15, or 12 if numSamples is 12.
        final int totalDurationSec = Math.min((rowIndex + 1) * (0 == rowInterval ? ATLAS_V2_ROW_DELTA_TIME_SEC : (0xFF & rowInterval)), numSamples);
        final int gct = (rowData[0] & 0xFF) * ATLAS_V2_STRIDE_TIME_RESOLUTION_SEC;
        final int strides = rowData[1] & 0x0F;
        // Stride time is 9 bits, the high nibble of byte 1 joined with the low 5 bits of byte 2.
        // The value is shifted down by 4, then scaled by 5.
        final int strideTimeMs = ((((rowData[1] & 0xF0) | ((rowData[2] << 8) & 0x1F00))) >> 4)
                * ATLAS_V2_STRIDE_TIME_RESOLUTION_SEC;
        // Stride length is 11 bits, the top 3 bits of byte 2 joined with all of byte 3. The value
        // is shifted down by 5, then doubled.
        final int strideLengthMm = (((rowData[2] & 0xE0) | ((rowData[3] << 8) & 0xFF00))
                >> 5) * ATLAS_V2_STRIDE_LENGTH_RESOLUTION_MM;
        int speedMillimetersPerSecond = 0;
        int cadenceStridesPerMinute = 0;
        // Speed and cadence stay 0 when stride time is 0. For example, 1200 mm over 800 ms gives
        // 1500 mm/s, and 60000 / 800 gives 75 strides per minute.
        if (0 != strideTimeMs) {
            speedMillimetersPerSecond = (strideLengthMm * ATLAS_V2_SPEED_MULTIPLIER_MM) / strideTimeMs;
            cadenceStridesPerMinute = (ATLAS_V2_CADENCE_MULTIPLIER_MS / strideTimeMs);
        }
        // Distance is added before the validation check, so a rejected row still counts toward
        // later totals.
        cumulativeDistance += strideLengthMm * strides;
        if (validate && !AtlasV2WorkoutUtil.isValidTimeSeries(gct, strideTimeMs)) {
            DeviceLog.info(Collections.singletonList(LogTags.VALIDATION), TAG, "Time Series has data outside bounds");
        } else {
            visitor.onReadGroundContactTimeSeries(totalDurationSec, gct);
            visitor.onReadStrideLengthTimeSeries(totalDurationSec, strideLengthMm);
            visitor.onReadStridesTimeSeries(totalDurationSec, strides);
            visitor.onReadSpeedTimeSeries(totalDurationSec, speedMillimetersPerSecond);
            visitor.onReadCadenceTimeSeries(totalDurationSec, cadenceStridesPerMinute);
            visitor.onReadDistanceTimeSeries(totalDurationSec, cumulativeDistance);
        }
    }

    @Override public int getRowSize() {
        return ATLAS_V2_ROW_SIZE;
    }
}
