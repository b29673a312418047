package com.ua.zenvenix.workout;

/**
 * A foot strike angle sample, in degrees.
 */
public class WorkoutFootStrikeAngleEntry extends BaseTimeSeriesEntry {

    private final double footStrikeAngle;

    public WorkoutFootStrikeAngleEntry(double offset, double footStrikeAngle) {
        super(offset);
        this.footStrikeAngle = footStrikeAngle;
    }

    public double getFootStrikeAngle() {
        return footStrikeAngle;
    }
}
