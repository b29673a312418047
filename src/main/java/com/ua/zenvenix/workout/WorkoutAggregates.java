package com.ua.zenvenix.workout;

import android.os.Parcelable;

/**
 * A workout's totals and its minimum, maximum and average values, in SI units (metres, seconds,
 * metres a second, joules).
 */
public interface WorkoutAggregates extends Parcelable {

    Double getDistanceTotal();

    Double getActiveTimeTotal();

    Double getElapsedTimeTotal();

    Double getMetabolicEnergyTotal();

    Integer getStepsTotal();

    Double getSpeedMin();

    Double getSpeedMax();

    Double getSpeedAvg();

    Integer getHeartRateMin();

    Integer getHeartRateMax();

    Integer getHeartRateAvg();

    Double getCadenceMin();

    Double getCadenceMax();

    Double getCadenceAvg();

    Double getPowerMin();

    Double getPowerMax();

    Double getPowerAvg();

    Double getStrideLengthAvg();

    Double getGroundContactTimeAvg();

    Double getFootStrikeAngleAvg();
}
