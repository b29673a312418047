/*
 * Decodes one-byte rows, each holding an unsigned stride count, and reports the count to the
 * visitor at the row's end time. Rows are taken as 15 s apart when rowInterval is 0.
 */
package com.ua.belrefen.feature.workout;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Collections;

public class AtlasActivityTimeSeriesParser implements AtlasTimeSeriesParser {

    private static final String TAG = AtlasActivityTimeSeriesParser.class.getSimpleName();

    private static final int ATLAS_ACTIVITY_ROW_SIZE = 1;
    private static final int ATLAS_ACTIVITY_ROW_DELTA_TIME_SEC = 15;

    @Override
    public void parseTimeSeries(byte[] rowData, int rowIndex, AtlasWorkoutVisitor visitor, int numSamples, byte rowInterval, boolean validate) {
        // Validate data size
        if (rowData.length < 1) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, "invalid time series size");
            return;
        }
        // For example, rowIndex 3 with interval 0 gives 4 * 15 = 60, capped at numSamples. An
        // empty row is logged and skipped before this point.
        final int totalDurationSec = Math.min((rowIndex + 1) * (0 == rowInterval ? ATLAS_ACTIVITY_ROW_DELTA_TIME_SEC : (0xFF & rowInterval)), numSamples);
        visitor.onReadStridesTimeSeries(totalDurationSec, rowData[0] & 0xFF);
    }

    @Override
    public int getRowSize() {
        return ATLAS_ACTIVITY_ROW_SIZE;
    }
}
