/*
 * Contract for decoding one fixed-size row, whose byte length getRowSize reports, into visitor
 * callbacks.
 */
package com.ua.belrefen.feature.workout;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;

public interface AtlasTimeSeriesParser {
    void parseTimeSeries(byte[] rowData, int rowIndex, AtlasWorkoutVisitor visitor, int numSamples, byte rowInterval, boolean validate);
    int getRowSize();
}
