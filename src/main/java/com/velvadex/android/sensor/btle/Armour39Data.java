/*
 * Holds one set of heart-rate and activity readings and turns them into text for three display
 * slots: heart rate on the left, willpower in the middle and intensity on the right. Each slot
 * shows an em dash when its inputs are zero. The fields are package-private and have no setters
 * here, so only code in this package can write them.
 */
package com.velvadex.android.sensor.btle;

import com.velvadex.android.R;

public class Armour39Data {
    int currentHeartRate;
    int maxHR;
    int bpmMin;
    int bpmMax;
    long bpmAvg;
    int calories;
    int posture;
    int stride;
    int steps;
    int willpower;

    public Armour39Data() {

    }


    public int getMaxHR() {
        return maxHR;
    }

    public int getCurrentHeartRate() {
        return currentHeartRate;
    }

    public int getBpmMin() {
        return bpmMin;
    }

    public int getBpmMax() {
        return bpmMax;
    }

    public long getBpmAvg() {
        return bpmAvg;
    }

    public int getCalories() {
        return calories;
    }

    public int getPosture() {
        return posture;
    }

    public int getStride() {
        return stride;
    }

    public int getSteps() {
        return steps;
    }

    public int getIntensity() {
        return calculateIntensity();
    }

    public int getWillpower() {
        return willpower;
    }

    public String getFormattedWillpower() {
        return String.format("%.02f", calculateWillpower());
    }

    public double calculateWillpower() {
        // Willpower is stored in thousandths, and dividing by 1000D gives a double. For example,
        // 1234 becomes 1.234, which getFormattedWillpower prints as "1.23" using the default
        // locale's decimal separator.
        return willpower/1000D;
    }

    // Maps the current heart rate between 50% and 90% of max HR onto 0..100.
    private int calculateIntensity() {
        float value = 0;
        // With a max HR of zero, value stays 0, so intensity reads 0 whatever the current rate is.
        if (maxHR != 0) {
            float l1 = (float) maxHR * 0.5F;
            float l2 = (float) maxHR * 0.9F;
            float current = (float) currentHeartRate;
            if (current <= l1) {
                value = 0.0F;
            } else if (current >= l2) {
                value = 100.0F;
            } else {
                // Worked example: a max HR of 200 gives l1 = 100 and l2 = 180, so a current rate
                // of 140 yields (40 / 80) * 100 = 50.
                value = (current - l1) / (l2 - l1) * 100.0F;
            }
        }
        // The cast truncates toward zero, so 99.9 becomes 99.
        return (int)value;
    }

    public String getLeft() {
        return currentHeartRate == 0 ? "\u2014" : String.valueOf(currentHeartRate);
    }

    public String getMiddle() {
        return willpower==0 ? "\u2014" : getFormattedWillpower();
    }

    public String getRight() {
        // This slot needs both values, because calculateIntensity would print 0 rather than a dash
        // when either is missing.
        return (maxHR == 0 || currentHeartRate == 0) ? "\u2014" : String.valueOf(calculateIntensity());
    }

    /**
     * These return Android string resource ids, not the label text itself.
     */
    public int getLeftUnitsResId() {
        return R.string.beatsPerMinute;
    }

    public int getRightUnitsResId() {
        return R.string.percentage;
    }
}
