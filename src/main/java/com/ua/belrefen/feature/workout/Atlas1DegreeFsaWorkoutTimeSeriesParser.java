package com.ua.belrefen.feature.workout;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;
import java.util.Collections;

/**
 * Parses the rows of a workout of type 3 ("1 degree FSA"): the 2X row (ground contact time, stride
 * count, stride time, stride length and run/walk bit in the first five bytes) followed by a sixth
 * byte holding the foot strike angle as a signed whole number of degrees, where
 * {@link #NO_FOOT_STRIKE} means no reading.
 */
public class Atlas1DegreeFsaWorkoutTimeSeriesParser implements AtlasTimeSeriesParser {

    private static final String TAG = Atlas1DegreeFsaWorkoutTimeSeriesParser.class.getSimpleName();

    private static final int ROW_SIZE = 6;
    private static final int CHANNEL_SIZE = 5;
    private static final int ROW_DELTA_TIME_SEC = 5;
    private static final int STRIDE_TIME_RESOLUTION_MS = 5;
    private static final int SPEED_MULTIPLIER_MM = 1000;
    private static final int CADENCE_MULTIPLIER_MS = 60 * 1000;
    static final byte NO_FOOT_STRIKE = Byte.MIN_VALUE;

    private static final int STRIDE_COUNT_INDEX = 8;
    private static final int STRIDE_TIME_INDEX = 14;
    private static final int STRIDE_LEN_INDEX = 23;
    private static final int RUN_WALK_INDEX = 39;
    private static final int FOOT_STRIKE_BYTE = 5;

    private long cumulativeDistance = 0;

    @Override
    public void parseTimeSeries(byte[] rowData, int rowIndex, AtlasWorkoutVisitor visitor, int numSamples,
                                byte rowInterval, boolean validate) {
        if (rowData.length < ROW_SIZE) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, "invalid time series size");
            return;
        }
        final int totalDurationSec = Math.min((rowIndex + 1) * (0 == rowInterval ? ROW_DELTA_TIME_SEC : (0xFF & rowInterval)), numSamples);

        long channel = 0;
        for (int i = 0; i < CHANNEL_SIZE; i++) {
            channel |= (long) (rowData[i] & 0xFF) << (i * 8);
        }
        final int gct = (int) (channel & 0xFF) * STRIDE_TIME_RESOLUTION_MS;
        final int strideTimeMs = (int) ((channel >> STRIDE_TIME_INDEX) & 0x1FF) * STRIDE_TIME_RESOLUTION_MS;
        final int strideLengthMm = (int) (channel >> STRIDE_LEN_INDEX) & 0xFFF;
        final int strides = (int) (channel >> STRIDE_COUNT_INDEX) & 0x3F;
        final int activityType = ((int) (channel >> RUN_WALK_INDEX)) & 1;
        final byte footStrike = rowData[FOOT_STRIKE_BYTE];

        int speedMillimetersPerSecond = 0;
        int cadenceStridesPerMinute = 0;
        if (strideTimeMs != 0) {
            speedMillimetersPerSecond = (strideLengthMm * SPEED_MULTIPLIER_MM) / strideTimeMs;
            cadenceStridesPerMinute = CADENCE_MULTIPLIER_MS / strideTimeMs;
        }
        cumulativeDistance += strideLengthMm * strides;

        if (validate && !AtlasV2WorkoutUtil.isValidTimeSeries(gct, strideTimeMs)) {
            DeviceLog.info(Collections.singletonList(LogTags.VALIDATION), TAG, "time series was invalid: row %s", Arrays.toString(rowData));
        } else {
            visitor.onReadGroundContactTimeSeries(totalDurationSec, gct);
            visitor.onReadStrideLengthTimeSeries(totalDurationSec, strideLengthMm);
            visitor.onReadStridesTimeSeries(totalDurationSec, strides);
            visitor.onReadSpeedTimeSeries(totalDurationSec, speedMillimetersPerSecond);
            visitor.onReadCadenceTimeSeries(totalDurationSec, cadenceStridesPerMinute);
            visitor.onReadDistanceTimeSeries(totalDurationSec, cumulativeDistance);
            visitor.onReadActivityTypeTimeSeries(totalDurationSec, activityType);
            if (footStrike != NO_FOOT_STRIKE) {
                visitor.onReadFootStrikeTimeSeries(totalDurationSec, footStrike);
            }
        }
    }

    @Override
    public int getRowSize() {
        return ROW_SIZE;
    }
}
