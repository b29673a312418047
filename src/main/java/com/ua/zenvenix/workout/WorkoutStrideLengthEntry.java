package com.ua.zenvenix.workout;

/**
 * A stride length sample, in metres.
 */
public class WorkoutStrideLengthEntry extends BaseTimeSeriesEntry {

    private final double strideLength;

    public WorkoutStrideLengthEntry(double offset, double strideLength) {
        super(offset);
        this.strideLength = strideLength;
    }

    public double getInstantaneousStrideLength() {
        return strideLength;
    }
}
