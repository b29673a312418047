package com.velvadex.android.remote.events.remote;

/**
 * A summary carried at the end of a session: average heart rate and total calories, each with a
 * flag saying whether it applies, plus distance, elapsed time and average speed. All values are
 * fixed at construction. The average speed is a double in meters per second, while the time is a
 * long.
 */
public class SendToRemoteStopEvent
{
    private boolean hasHeartRate = false;
    private int avgHeartRate = 0;
    private boolean calculatesCalories = false;
    private int totalCalories = 0;
    /**
     * A boxed Double, so distance can be absent; getDistanceMeters() may return null, and unboxing
     * it without a check throws a NullPointerException.
     */
    private Double distanceMeters = null;
    private long timeInMillies = 0;
    private double avgSpeedMetersPerSec = 0;

    public SendToRemoteStopEvent(boolean hasHR, int avgHR, boolean calcCalories,
                                   int calories, Double distanceMeters,
                                    long time, double avgSpeedMetersPerSec)
    {
        // The avgHR and calories values are stored even when their flags are false; readers should
        // check the flags before trusting them.
        hasHeartRate = hasHR;
        avgHeartRate = avgHR;
        calculatesCalories = calcCalories;
        totalCalories = calories;
        this.distanceMeters = distanceMeters;
        timeInMillies = time;
        this.avgSpeedMetersPerSec = avgSpeedMetersPerSec;
    }

    public boolean isHasHeartRate()
    {
        return hasHeartRate;
    }

    public int getAvgHeartRate()
    {
        return avgHeartRate;
    }

    public boolean isCalculatesCalories()
    {
        return calculatesCalories;
    }

    public int getTotalCalories()
    {
        return totalCalories;
    }

    public Double getDistanceMeters()
    {
        return distanceMeters;
    }

    public long getTimeInMillies()
    {
        return timeInMillies;
    }

    public double getAvgSpeedMetersPerSec()
    {
        return avgSpeedMetersPerSec;
    }
}
