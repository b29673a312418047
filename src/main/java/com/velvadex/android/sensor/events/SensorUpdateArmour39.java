/*
 * Takes a snapshot of an Armour39Data reading at construction time. Heart-rate values are kept as
 * boxed Integers and the other readings are stored as display strings. Every field is final and is
 * copied once, so later changes to the source object do not reach the event.
 */
package com.velvadex.android.sensor.events;

import com.velvadex.android.sensor.btle.Armour39Data;

public class SensorUpdateArmour39 {

    private final Integer initHr;
    private final Integer avgHr;
    private final Integer maxHr;
    private final Integer minHr;
    private final String steps;
    private final String posture;
    private final String stride;
    private final String calories;
    private final String willpower;
    private final String intensity;

    /**
     * data must be non-null, since each of its getters is called here.
     */
    public SensorUpdateArmour39(Armour39Data data) {
        initHr = data.getCurrentHeartRate();
        // The average is a long, and the cast keeps only its low 32 bits if it ever exceeds the
        // int range.
        avgHr = (int) data.getBpmAvg();
        maxHr = data.getBpmMax();
        minHr = data.getBpmMin();
        steps = String.valueOf(data.getSteps());
        posture = String.valueOf(data.getPosture());
        stride = String.valueOf(data.getStride());
        calories = String.valueOf(data.getCalories());
        // Willpower uses the two-decimal format, so 1234 becomes "1.23". Intensity goes through
        // the 50 to 90 percent mapping and reads "0" rather than a dash when max HR is zero.
        willpower = data.getFormattedWillpower();
        intensity = String.valueOf(data.getIntensity());
    }

    public Integer getInitHr() {
        return initHr;
    }

    public Integer getAvgHr() {
        return avgHr;
    }

    public Integer getMaxHr() {
        return maxHr;
    }

    public Integer getMinHr() {
        return minHr;
    }

    public String getCalories() {
        return calories;
    }

    public String getPosture() {
        return posture;
    }

    public String getStride() {
        return stride;
    }

    public String getSteps() {
        return steps;
    }

    public String getWillpower() {
        return willpower;
    }

    public String getIntensity() {
        return intensity;
    }
}
