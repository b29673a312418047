package io.uacf.algorithms.sdk;

import com.velvadex.core.calories.DefaultCalorieCalculator;

/**
 * Fitness algorithms shared by the record and edit flows: energy expended from an activity's
 * metabolic equivalent (METs).
 */
public class UacfAlgorithmsSdk {

    /**
     * Kilocalories burned doing an activity of the given METs for the given time at the given
     * body weight, by the app's standard METs rule (METs × 3.5 × kg × minutes / 200, rounded). Example: 8 METs, 70 kg, 30 minutes gives 294.
     */
    public double calculateCalories(double mets, double weightKilograms, double durationSeconds) {
        if (mets <= 0 || weightKilograms <= 0 || durationSeconds <= 0) {
            return 0;
        }
        return new DefaultCalorieCalculator().calculateStandardCalories(mets, durationSeconds / 60.0, weightKilograms);
    }
}
