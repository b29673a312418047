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

    /**
     * The average heart rate as a percentage of the top of the given zones (the maximum heart
     * rate they were built from), or null without an average heart rate or zones.
     */
    default Double getIntensityAvg(com.ua.zenvenix.heartrate.HeartRateZones zones) {
        Integer heartRateAvg = getHeartRateAvg();
        if (heartRateAvg == null || zones == null || zones.getZones() == null || zones.getZones().isEmpty()) {
            return null;
        }
        int maxHeartRate = zones.getZones().get(zones.getZones().size() - 1).getEnd();
        if (maxHeartRate <= 0) {
            return null;
        }
        return heartRateAvg * 100.0 / maxHeartRate;
    }
}
